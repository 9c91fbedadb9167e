// Shrinker name for a supplier interface of play-services-measurement (zza_2 = get).
package w9;

public interface e1_2 {
    Object zza_2();
}
