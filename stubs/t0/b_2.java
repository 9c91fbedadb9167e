// Stand-in for Compose ui's FocusDirection (a value class over an int).
package t0;

public final class b_2 {
    public final int a;

    public b_2(int value) {
        this.a = value;
    }
}
