package analytics;

/** The same analytics wrapper under the name the permission flow uses: {@link Analytics}. */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    public static Analytics getInstance() {
        return Analytics.getInstance();
    }
}
