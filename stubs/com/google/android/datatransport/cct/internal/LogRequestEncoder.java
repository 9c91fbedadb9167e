// Stand-in for datatransport-cct's LogRequestEncoder.
package com.google.android.datatransport.cct.internal;

/**
 * Unlike the library's encoder, it has no encode method.
 */
public final class LogRequestEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    private LogRequestEncoder() {
    }
}
