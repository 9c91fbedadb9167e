// Shrinker name for kotlinx.coroutines.internal.ThreadState (type only; nothing here makes one).
package hi;

public final class c0_2 {
}
