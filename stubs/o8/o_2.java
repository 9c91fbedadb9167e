// Shrinker name for datatransport-cct's AutoValue_NetworkConnectionInfo.
package o8;

public class o_2 {
}
