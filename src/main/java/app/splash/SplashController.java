package app.splash;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;

import util.AppUtils;

/**
 * The splash's view model. On creation it runs the splash: records the session (RecordSessionStart),
 * shows loading for {@link #LOADING_MILLIS}, then decides where to go from the kept data: a premium
 * user goes home, the first session goes to onboarding, any later one to the premium plans.
 */
public final class SplashController extends ViewModel {
    public static final long LOADING_MILLIS = 1500L;

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<SplashState> state = new MutableLiveData<>();
    public final SharedPreferences preferences;

    public SplashController(SharedPreferences preferences) {
        this.preferences = preferences;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, continuation) -> runSplash(this, null, continuation));
    }

    /** The state the kept data leads to; the session counter already counts this launch. */
    public final SplashState decide() {
        if (AppUtils.isPremium(preferences)) {
            return SplashState.HOME;
        }
        return AppUtils.getLong(preferences, "SESSION_COUNTER") <= 1L ? SplashState.ONBOARDING : SplashState.PREMIUM;
    }

    /** The splash's suspend body in state-machine form; SplashContinuation re-enters it after the delay. */
    public static Object runSplash(SplashController controller, Object unused, Continuation continuation) {
        SplashContinuation frame;
        if (continuation instanceof SplashContinuation && (((SplashContinuation) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (SplashContinuation) continuation;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new SplashContinuation(controller, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.labelBits) {
            case 0:
                ResultKt.throwOnFailure(result);
                BuildersKt.launch(ViewModelKt.getViewModelScope(controller), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new RecordSessionStart(null));
                frame.labelBits = 1;
                if (DelayKt.delay(LOADING_MILLIS, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.splash.loading.setValue(Boolean.FALSE);
        frame.splash.state.setValue(frame.splash.decide());
        return Unit.INSTANCE;
    }
}
