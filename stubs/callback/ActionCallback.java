// Invented name for Koin's ParametersDefinition (kotlin.jvm.functions.Function0 giving a ParametersHolder).
package callback;

public interface ActionCallback extends kotlin.jvm.functions.Function0<Object> {
}
