// Stand-in for datatransport-cct's AutoValue_ClientInfo.
package com.google.android.datatransport.cct.internal;

public class AutoValue_ClientInfo {
}
