// Stand-in for datatransport-cct's NetworkConnectionInfo.
package com.google.android.datatransport.cct.internal;

public class NetworkConnectionInfo {
}
