// Stand-in for Compose ui's Placeable.PlacementScope.
package androidx.compose.ui.layout;

public abstract class PlacementScope {
}
