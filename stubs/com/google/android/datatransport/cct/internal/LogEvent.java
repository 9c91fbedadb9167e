// Stand-in for datatransport-cct's LogEvent.
package com.google.android.datatransport.cct.internal;

public class LogEvent {
}
