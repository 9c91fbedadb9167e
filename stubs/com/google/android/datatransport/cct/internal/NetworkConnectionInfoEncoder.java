// Stand-in for datatransport-cct's NetworkConnectionInfoEncoder.
package com.google.android.datatransport.cct.internal;

/**
 * Unlike the library's encoder, it has no encode method and writes nothing.
 */
public final class NetworkConnectionInfoEncoder {
    public static final NetworkConnectionInfoEncoder INSTANCE = new NetworkConnectionInfoEncoder();

    private NetworkConnectionInfoEncoder() {
    }
}
