// Stand-in for datatransport-cct's LogEventEncoder.
package com.google.android.datatransport.cct.internal;

/**
 * Unlike the library's encoder, it has no encode method.
 */
public final class LogEventEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    private LogEventEncoder() {
    }
}
