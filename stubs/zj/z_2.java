// Shrinker name for retrofit2.OptionalConverterFactory; a = INSTANCE (Retrofit adds its own).
package zj;

public final class z_2 {
    public static final z_2 a = new z_2();
}
