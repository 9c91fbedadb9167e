// Shrinker name for okhttp3.Interceptor as the definitions resolve it (the interceptor of DefinitionFactory kind 8).
package li;

public interface e0_2 extends okhttp3.Interceptor {
}
