// Shrinker name for com.google.gson.internal.Excluder; e = DEFAULT.
package de;

public final class f_2 {
    public static final f_2 e = new f_2();
}
