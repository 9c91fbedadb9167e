// Stand-in for datatransport-cct's ClientInfoEncoder.
package com.google.android.datatransport.cct.internal;

/**
 * Unlike the library's encoder, it has no encode method.
 */
public final class ClientInfoEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    private ClientInfoEncoder() {
    }
}
