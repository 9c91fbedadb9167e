// Stand-in for datatransport-cct's AutoValue_LogEvent.
package com.google.android.datatransport.cct.internal;

public class AutoValue_LogEvent {
}
