// Stand-in for Compose ui's FocusRequester; Default.
package androidx.compose.ui.focus;

public class FocusRequester {
    public static final FocusRequester Default = new FocusRequester();
}
