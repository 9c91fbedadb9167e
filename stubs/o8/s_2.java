// Shrinker name for datatransport-cct's LogEvent.
package o8;

public class s_2 {
}
