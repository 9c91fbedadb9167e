// Invented name for kotlin.jvm.functions.Function2 typed <Object, Object, Object>, so a Java SuspendLambda can implement it.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
