// Invented name for kotlin.jvm.functions.Function0 typed <Object>: a callback without arguments.
package functions;

public interface ActionCallback extends kotlin.jvm.functions.Function0<Object> {
}
