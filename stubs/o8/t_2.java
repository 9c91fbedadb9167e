// Shrinker name for datatransport-cct's LogRequest.
package o8;

public class t_2 {
}
