// Stand-in for Compose runtime's Composer (type only).
package f0;

public interface i_2 {
}
