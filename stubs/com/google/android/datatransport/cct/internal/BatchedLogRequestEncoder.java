// Stand-in for datatransport-cct's BatchedLogRequestEncoder.
package com.google.android.datatransport.cct.internal;

/**
 * Unlike the library's encoder, it has no encode method and writes nothing.
 */
public final class BatchedLogRequestEncoder {
    public static final BatchedLogRequestEncoder INSTANCE = new BatchedLogRequestEncoder();

    private BatchedLogRequestEncoder() {
    }
}
