// Stand-in for Compose ui's FocusTargetModifierNode; a tells whether it holds focus.
package t0;

public class o_2 {
    public boolean a;
}
