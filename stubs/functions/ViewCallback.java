// Invented name for kotlin.jvm.functions.Function1 typed <Object, Object>: a one-argument callback.
package functions;

public interface ViewCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
