/*
 * Handles the ad SDK's interstitial events through AdState. A ready ad or a failed load sets the
 * loaded flag and, through finishLoad, wakes every suspended loader. Showing an ad, failing to
 * show it or closing it only clears the flag, so a shown ad is not reported as loaded again.
 */
package app.ads;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Ends an interstitial load: resumes the loaders waiting in AdState.listeners (true when an ad is
 * ready, false when the load failed) and clears loadingFlow.
 */
public final class InterstitialAdListener implements LevelPlayInterstitialListener {

    @Override
    public final void onAdReady(AdInfo adInfo) {
        AdState.INSTANCE.setLoaded(true);
        finishLoad(true);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError error) {
        AdState.INSTANCE.setLoaded(false);
        finishLoad(false);
        // A null error is logged as "null - null". The log line runs after the waiters have been
        // resumed.
        Timber.Forest.e(new Throwable((error != null ? error.getErrorCode() : null) + " - " + (error != null ? error.getErrorMessage() : null)));
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
        AdState.INSTANCE.setLoaded(false);
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        AdState.INSTANCE.setLoaded(false);
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        AdState.INSTANCE.setLoaded(false);
    }

    private static void finishLoad(boolean loaded) {
        // Iterates over a copy, so code that a resumed waiter runs can change the list without
        // breaking the loop.
        for (LoadContinuation waiter : new ArrayList<>(AdState.INSTANCE.getListeners())) {
            // The raw boolean is handed over as the result, and the waiter receives it as its
            // value.
            waiter.continuation.resumeWith(loaded);
        }
        AdState.INSTANCE.getListeners().clear();
        // loadingFlow is cleared only after every waiter has been resumed and the list emptied.
        AdState.INSTANCE.getLoadingFlow().setValue(false);
    }
}
