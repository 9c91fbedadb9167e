// Shrinker name for kotlin.Unit (a = the single instance) in the program's Java copies of library code.
package dh;

public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
