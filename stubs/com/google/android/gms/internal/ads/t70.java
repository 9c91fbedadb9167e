// Shrinker name inside play-services-ads (not served here): an object the consumer calls B() on.
package com.google.android.gms.internal.ads;

public class t70 {
    public void B() {
    }
}
