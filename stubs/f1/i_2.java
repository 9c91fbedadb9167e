// Stand-in for Compose ui's PointerEventPass.
package f1;

public enum i_2 {
    Initial,
    Main,
    Final
}
