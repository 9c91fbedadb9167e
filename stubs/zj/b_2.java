// Shrinker name for retrofit2.BuiltInConverters (Retrofit adds its own).
package zj;

public final class b_2 {
}
