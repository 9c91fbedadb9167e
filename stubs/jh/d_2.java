// Shrinker name for kotlin.coroutines.jvm.internal.CoroutineStackFrame as the program's copy uses it (d = callerFrame).
package jh;

public interface d_2 {
    d_2 d();
}
