// Shrinker name for datatransport-cct's AutoValue_BatchedLogRequest.
package o8;

public class j_2 {
}
