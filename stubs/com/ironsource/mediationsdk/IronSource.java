// Stand-in for the IronSource ad SDK (not served here): init completes at once; a banner shows a plain "Ad" placeholder and reports loaded; rewarded and interstitial ads are unavailable unless a test's own call (setFill) makes them ready.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, BANNER }

    private static LevelPlayRewardedVideoListener rewardedListener;
    private static LevelPlayInterstitialListener interstitialListener;
    private static boolean fill;
    private static boolean interstitialReady;

    private IronSource() {
    }

    /** Test hook of the stand-in: with fill, rewarded shows and interstitial loads succeed. */
    public static void setFill(boolean served) {
        fill = served;
        interstitialReady = false;
    }

    /**
     * The activity, key and ad units are ignored, and the listener is called before this returns
     * rather than after the SDK has set up.
     */
    public static void init(Activity activity, String appKey, InitializationListener listener, AD_UNIT... adUnits) {
        listener.onInitializationComplete();
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedListener = listener;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void showRewardedVideo(String placementName) {
        if (rewardedListener == null) {
            return;
        }
        AdInfo adInfo = new AdInfo();
        if (!fill) {
            rewardedListener.onAdShowFailed(new IronSourceError(509, "Show Fail - No ads to show"), adInfo);
            return;
        }
        rewardedListener.onAdOpened(adInfo);
        rewardedListener.onAdRewarded(new Placement(placementName), adInfo);
        rewardedListener.onAdClosed(adInfo);
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void loadInterstitial() {
        interstitialReady = fill;
        if (interstitialListener == null) {
            return;
        }
        if (fill) {
            interstitialListener.onAdReady(new AdInfo());
        } else {
            interstitialListener.onAdLoadFailed(new IronSourceError(509, "Load Fail - No ads to show"));
        }
    }

    /**
     * The size is ignored here, so the layout takes whatever size its parent gives it.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        // No request is made: the placeholder is shown at once and load failure is never reported.
        banner.showPlaceholder();
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.removeAllViews();
    }
}
