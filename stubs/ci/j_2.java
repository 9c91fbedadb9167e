// Shrinker name for kotlinx.coroutines.CancellableContinuation (E = cancel, a = isActive, g = resumeWith).
package ci;

public interface j_2 extends hh.e_2 {
    boolean E(Throwable cause);

    boolean a();
}
