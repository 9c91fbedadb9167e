// Shrinker name for datatransport-cct's AutoValue_ClientInfo.
package o8;

public class k_2 {
}
