// Stand-in for Compose ui-text's TextLayoutResult (type only).
package o1;

public class v_2 {
}
