// Stand-in for datatransport-cct's AndroidClientInfo.
package com.google.android.datatransport.cct.internal;

public class AndroidClientInfo {
}
