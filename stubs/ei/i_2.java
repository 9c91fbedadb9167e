// Shrinker name for kotlinx.coroutines.channels.Channel as the program's Compose copies use it.
package ei;

public interface i_2 extends u_2 {
}
