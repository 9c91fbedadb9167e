// Stand-in for Compose ui-text's TextLayoutResult (type only).
package androidx.compose.ui.text;

public class TextLayoutResult {
}
