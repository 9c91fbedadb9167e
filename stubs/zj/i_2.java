// Shrinker name for retrofit2.CompletableFutureCallAdapterFactory; a = INSTANCE (Retrofit adds its own).
package zj;

public final class i_2 extends d_2 {
    public static final i_2 a = new i_2();
}
