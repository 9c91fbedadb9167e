package com.google.android.gms.internal.ads;

/** The exception logged when the brush view has no size yet (the program's own type under a shrunk name). */
public final class rb_2 extends Exception {
    public rb_2() {
        super();
    }
}
