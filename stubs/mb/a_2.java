// Shrinker name for Firebase Analytics' instance getter (Firebase.analytics): a() = the instance, whose field a is its
// event client; that is analytics.Analytics' client (b = logEvent), so there is one analytics client.
package mb;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public final analytics.Analytics.Client a = analytics.Analytics.get().client;

    private a_2() {
    }

    public static a_2 a() {
        return INSTANCE;
    }
}
