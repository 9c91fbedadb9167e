package listeners;

/** The host of TierSelectDialog (the screen that saves): told which download quality the user chose. */
public interface TierSelectListener {
    /** The free, standard-quality download. */
    void onFreeTierSelected();

    /** The best-quality download; only called for a premium user. */
    void onProTierSelected();
}
