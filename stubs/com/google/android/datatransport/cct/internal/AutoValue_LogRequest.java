// Stand-in for datatransport-cct's AutoValue_LogRequest.
package com.google.android.datatransport.cct.internal;

public class AutoValue_LogRequest {
}
