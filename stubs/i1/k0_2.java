// Stand-in for Compose ui's Placeable.PlacementScope.
package i1;

public abstract class k0_2 {
}
