// Shrinker name for timber.log.Timber: a = Timber.Forest (ul.a_2).
package ul;

public final class c_2 {
    public static final a_2 a = new a_2();

    private c_2() {
    }
}
