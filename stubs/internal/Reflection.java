// Library name kept by the code: kotlin.jvm.internal.Reflection's factory field (private in the real class).
package internal;

public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }
}
