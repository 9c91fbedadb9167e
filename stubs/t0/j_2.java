// Stand-in for Compose ui's FocusRequester; b = FocusRequester.Default.
package t0;

public class j_2 {
    public static final j_2 b = new j_2();
}
