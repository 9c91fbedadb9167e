// Stand-in for datatransport-cct's AutoValue_BatchedLogRequest.
package com.google.android.datatransport.cct.internal;

public class AutoValue_BatchedLogRequest {
}
