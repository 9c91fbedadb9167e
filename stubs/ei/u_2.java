// Shrinker name for kotlinx.coroutines.channels.SendChannel as the program's Compose copies use it (p = trySend).
package ei;

public interface u_2 {
    Object p(Object element);
}
