// Stand-in for datatransport-cct's ClientInfo.
package com.google.android.datatransport.cct.internal;

public class ClientInfo {
}
