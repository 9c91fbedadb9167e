// Shrinker name for datatransport-cct's ClientInfo.
package o8;

public class r_2 {
}
