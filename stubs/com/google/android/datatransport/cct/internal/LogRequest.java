// Stand-in for datatransport-cct's LogRequest.
package com.google.android.datatransport.cct.internal;

public class LogRequest {
}
