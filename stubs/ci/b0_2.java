// Shrinker name for kotlinx.coroutines.CoroutineScope, as the program's Java copies name it.
package ci;

public interface b0_2 extends kotlinx.coroutines.CoroutineScope {
}
