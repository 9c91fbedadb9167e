// Shrinker name for datatransport-cct's AutoValue_AndroidClientInfo.
package o8;

public class i_2 {
}
