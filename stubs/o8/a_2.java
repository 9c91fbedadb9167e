// Shrinker name for datatransport-cct's AndroidClientInfo.
package o8;

public class a_2 {
}
