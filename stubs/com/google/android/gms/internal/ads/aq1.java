// Shrinker name inside play-services-ads (not served here): a = a codec-name Pattern.
package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

public final class aq1 {
    public static final Pattern a = Pattern.compile("^OMX\\..*");

    private aq1() {
    }
}
