// Stand-in for datatransport-cct's AutoValue_NetworkConnectionInfo.
package com.google.android.datatransport.cct.internal;

public class AutoValue_NetworkConnectionInfo {
}
