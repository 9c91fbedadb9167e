// Stand-in for Compose ui's pointer event handler scope (type only).
package androidx.compose.ui.input.pointer;

public class AwaitPointerEventScope {
}
