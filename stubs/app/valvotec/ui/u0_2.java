// Stand-in for Compose foundation's PressGestureScope.
package app.valvotec.ui;

public interface u0_2 {
}
