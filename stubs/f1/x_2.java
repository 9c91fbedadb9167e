// Stand-in for Compose ui's pointer event handler scope (type only).
package f1;

public class x_2 {
}
