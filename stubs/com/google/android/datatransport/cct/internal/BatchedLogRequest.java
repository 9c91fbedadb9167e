// Stand-in for datatransport-cct's BatchedLogRequest.
package com.google.android.datatransport.cct.internal;

public class BatchedLogRequest {
}
