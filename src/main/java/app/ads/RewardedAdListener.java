/*
 * Finishes rewarded-ad show requests queued in AdManager.rewardedShowCallbacks. A reward only
 * marks each queued entry's flag; a close resumes every entry with its flag, and a show failure
 * resumes every entry with false and logs the error. Both finishing paths clear the queue
 * afterwards. Click and open events are ignored.
 */
package app.ads;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import java.util.Iterator;

import timber.log.Timber;

public final class RewardedAdListener implements LevelPlayRewardedVideoListener {

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // Resumes with the flag as it stands now: true if onAdRewarded ran for this entry,
        // otherwise the value it was queued with.
        Iterator it = AdManager.rewardedShowCallbacks.iterator();
        while (it.hasNext()) {
            ContinuationResult continuationResult = (ContinuationResult) it.next();
            continuationResult.getClass();
            continuationResult.continuation.resumeWith(continuationResult.result.element);
        }
        // Cleared after the loop, so the next ad starts with an empty queue and no entry is
        // resumed twice.
        AdManager.rewardedShowCallbacks.clear();
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        Iterator it = AdManager.rewardedShowCallbacks.iterator();
        while (it.hasNext()) {
            ((ContinuationResult) it.next()).result.element = true;
        }
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        Iterator it = AdManager.rewardedShowCallbacks.iterator();
        while (it.hasNext()) {
            ContinuationResult continuationResult = (ContinuationResult) it.next();
            continuationResult.getClass();
            // Ignores any reward flag; a failed show reports false.
            continuationResult.continuation.resumeWith(Boolean.FALSE);
        }
        AdManager.rewardedShowCallbacks.clear();
        String str = null;
        Integer valueOf = ironSourceError != null ? Integer.valueOf(ironSourceError.getErrorCode()) : null;
        if (ironSourceError != null) {
            str = ironSourceError.getErrorMessage();
        }
        // Logs as "code - message", or "null - null" when the error is null.
        Timber.Forest.e(new Throwable(valueOf + " - " + str));
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
        Iterator it = AdManager.rewardedLoadCallbacks.iterator();
        if (it.hasNext()) {
            it.next();
            throw null;
        }
        AdManager.rewardedLoadCallbacks.clear();
    }

    @Override
    public final void onAdUnavailable() {
        Iterator it = AdManager.rewardedLoadCallbacks.iterator();
        if (it.hasNext()) {
            it.next();
            throw null;
        }
        AdManager.rewardedLoadCallbacks.clear();
    }
}
