// Shrinker name for datatransport-cct's BatchedLogRequest.
package o8;

public class p_2 {
}
