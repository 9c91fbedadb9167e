// Shrinker name for datatransport-cct's AutoValue_LogEvent.
package o8;

public class l_2 {
}
