// Shrinker name for kotlin.ranges.IntRange (step 1); d = its last element.
package xh;

public final class d_2 {
    public final int c;
    public final int d;

    public d_2(int first, int last) {
        this.c = first;
        this.d = last;
    }
}
