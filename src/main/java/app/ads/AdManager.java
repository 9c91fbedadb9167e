package app.ads;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;
import java.util.List;

import app.valvotec.support.PlanCatalog;
import ixvelio.app.valvotec.R;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.internal.Ref;

/**
 * The ad SDK's facade: starts it once with the program's listeners, and shows rewarded videos to
 * callers that suspend until RewardedAdListener resumes them.
 */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();

    /** Set by InitCallback when the SDK reports its init complete. */
    public static volatile boolean initialized;

    /** Callers waiting for the rewarded video on screen to end. */
    public static final List<ContinuationResult> rewardedShowCallbacks = new ArrayList<>();

    /** Waiters for a rewarded video load; nothing adds to it (see RewardedAdListener). */
    public static final List<Object> rewardedLoadCallbacks = new ArrayList<>();

    private static boolean listenersRegistered;

    private AdManager() {
    }

    /**
     * Registers the rewarded and interstitial listeners (once), then starts the SDK; callback
     * hears when init completes.
     */
    public static synchronized void init(Activity activity, InitCallback callback) {
        if (!listenersRegistered) {
            listenersRegistered = true;
            IronSource.setLevelPlayRewardedVideoListener(new RewardedAdListener());
            IronSource.setLevelPlayInterstitialListener(new InterstitialAdListener());
        }
        IronSource.init(activity, activity.getString(R.string.ironsource_app_key), callback,
                IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
    }

    /**
     * Suspends until the rewarded video for placement is closed (true when it rewarded) or fails
     * to show (false). A user who gets no ads is not shown one and gets the reward at once. The
     * flag is not read. RewardedCoroutine carries the state across the suspension.
     */
    public final Object showRewardedAd(String placement, boolean flag, Continuation<? super Boolean> completion) {
        RewardedCoroutine frame;
        if (completion instanceof RewardedCoroutine && (((RewardedCoroutine) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (RewardedCoroutine) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new RewardedCoroutine(this, completion);
        }
        Object result = frame.result;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (!PlanCatalog.shouldShowAds()) {
                    return Boolean.TRUE;
                }
                frame.key = placement;
                frame.state = 1;
                CancellableContinuationImpl<Object> waiter = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(frame), 1);
                waiter.initCancellability();
                rewardedShowCallbacks.add(new ContinuationResult(waiter, new Ref.BooleanRef()));
                IronSource.showRewardedVideo(placement);
                return waiter.getResult();
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
