// Shrinker-merged helper holder: s = the null check of an unboxed enum argument (ordinal + 1; 0 stands for null).
package q6;

public final class c_2 {
    private c_2() {
    }

    public static void s(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
