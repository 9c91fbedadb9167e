// Shrinker name for Koin's MissingAndroidContextException (org.koin.android.error), merged with a kind number.
package c2;

public final class b_2 extends RuntimeException {
    public final int kind;

    public b_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
