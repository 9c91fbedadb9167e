// Stand-in for Compose foundation's PressGestureScope.
package androidx.compose.foundation.gestures;

public interface PressGestureScope {
}
