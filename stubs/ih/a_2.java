// Shrinker name for kotlin.coroutines.intrinsics.CoroutineSingletons, as the program's Java copies use it.
package ih;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
