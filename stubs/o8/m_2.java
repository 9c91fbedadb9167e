// Shrinker name for datatransport-cct's AutoValue_LogRequest.
package o8;

public class m_2 {
}
