// Shrinker name for datatransport-cct's NetworkConnectionInfo.
package o8;

public class w_2 {
}
