// Stand-in for datatransport-cct's AndroidClientInfoEncoder.
package com.google.android.datatransport.cct.internal;

/**
 * Unlike the library's encoder, it has no encode method and writes nothing.
 */
public final class AndroidClientInfoEncoder {
    public static final AndroidClientInfoEncoder INSTANCE = new AndroidClientInfoEncoder();

    private AndroidClientInfoEncoder() {
    }
}
