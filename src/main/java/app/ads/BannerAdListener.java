/*
 * Turns LevelPlay banner load events into show or hide steps on the activity held by the AdHolder,
 * choosing the save screen or the image picker by the holder's kind. Each step is launched on that
 * activity's lifecycle scope with launchWhenStarted, so it runs only once the activity is at least
 * started. A load failure also logs the SDK error code and message through Timber. Click,
 * leave-app, screen-presented and screen-dismissed events are ignored.
 */
package app.ads;

import androidx.lifecycle.LifecycleOwnerKt;
import app.banner.AdHolder;
import app.savedialog.HideAdLambda;
import app.savedialog.ShowAdLambda;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import ixvelio.app.valvotec.dialog.SaveImageActivity;
import ixvelio.app.valvotec.screen.picker.HideAdViewContinuation;
import ixvelio.app.valvotec.screen.picker.ImagePickerActivity;
import ixvelio.app.valvotec.screen.picker.ShowAdViewContinuation;
import timber.log.Timber;

public final class BannerAdListener implements LevelPlayBannerListener {
    /**
     * Both load callbacks read this back as an AdHolder, so they depend on the constructor
     * receiving an AdHolder.
     */
    public final BannerAdCallback host;

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
    public final void onAdLeftApplication(AdInfo adInfo) {
    }

    public BannerAdListener(AdHolder adHolder) {
        this.host = adHolder;
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
    public final void onAdLoaded(AdInfo adInfo) {
        AdHolder adHolder = (AdHolder) this.host;
        // kind 0 is the save screen, any other kind the image picker
        switch (adHolder.kind) {
            case 0:
                // Casts activity to SaveImageActivity, so kind 0 must be paired with that activity
                // and any other kind with ImagePickerActivity.
                LifecycleOwnerKt.getLifecycleScope((SaveImageActivity) adHolder.activity).launchWhenStarted(new ShowAdLambda((SaveImageActivity) adHolder.activity, null));
                return;
            default:
                LifecycleOwnerKt.getLifecycleScope((ImagePickerActivity) adHolder.activity).launchWhenStarted(new ShowAdViewContinuation((ImagePickerActivity) adHolder.activity, null));
                return;
        }
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
        AdHolder adHolder = (AdHolder) this.host;
        switch (adHolder.kind) {
            case 0:
                LifecycleOwnerKt.getLifecycleScope((SaveImageActivity) adHolder.activity).launchWhenStarted(new HideAdLambda((SaveImageActivity) adHolder.activity, null));
                break;
            default:
                LifecycleOwnerKt.getLifecycleScope((ImagePickerActivity) adHolder.activity).launchWhenStarted(new HideAdViewContinuation((ImagePickerActivity) adHolder.activity, null));
                break;
        }
        // Builds the log text from the error, e.g. code 508 with message "msg" gives "508 - msg";
        // a null error gives "null - null".
        String errorCode = null;
        Integer valueOf = ironSourceError != null ? Integer.valueOf(ironSourceError.getErrorCode()) : null;
        if (ironSourceError != null) {
            errorCode = ironSourceError.getErrorMessage();
        }
        Timber.Forest.e(new Throwable(valueOf + " - " + errorCode));
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
    public final void onAdScreenPresented(AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
    public final void onAdScreenDismissed(AdInfo adInfo) {
    }
}
