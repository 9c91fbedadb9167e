// Library name kept by the code: kotlin.jvm.internal.ReflectionFactory (the plain factory Reflection uses without kotlin-reflect).
package internal;

public class ReflectionFactory extends kotlin.jvm.internal.ReflectionFactory {
}
