// Shrinker name for com.google.gson.internal.Excluder; e = DEFAULT (what a plain GsonBuilder uses).
package de;

public final class f_2 {
    public static final f_2 e = new f_2();

    private f_2() {
    }
}
