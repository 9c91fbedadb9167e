// Stand-in for Compose ui-graphics' GraphicsLayerScope.
package v0;

public interface a0_2 {
}
