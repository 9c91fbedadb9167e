// Stand-in for Compose ui-graphics' GraphicsLayerScope.
package androidx.compose.ui.graphics;

public interface GraphicsLayerScope {
}
