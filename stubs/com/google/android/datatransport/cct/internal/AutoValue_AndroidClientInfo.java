// Stand-in for datatransport-cct's AutoValue_AndroidClientInfo.
package com.google.android.datatransport.cct.internal;

public class AutoValue_AndroidClientInfo {
}
