// Shrinker name for kotlin.reflect.KProperty, the property a delegate is set through (type only here).
package yh;

public interface g_2 {
}
