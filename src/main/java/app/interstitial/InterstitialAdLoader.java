/*
 * Writes the suspending load by hand as a two-state machine. State 0 calls InterstitialLoader.load
 * with the frame as its continuation. State 1 is where that frame re-enters when it is resumed.
 */
package app.interstitial;

import app.ads.InterstitialCoroutine;
import app.ads2.AdHost;
import app.ads2.InterstitialLoader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Java entry to InterstitialLoader.load(host); InterstitialCoroutine carries the state across its
 * suspension.
 */
public final class InterstitialAdLoader {
    public static final InterstitialAdLoader INSTANCE = new InterstitialAdLoader();

    private InterstitialAdLoader() {
    }

    public final Object load(Object host, Continuation<? super Unit> completion) {
        InterstitialCoroutine frame;
        // A set high bit marks a frame being resumed. Stripping the bit lets the switch see state
        // 1. Any other completion gets a fresh frame.
        if (completion instanceof InterstitialCoroutine && (((InterstitialCoroutine) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (InterstitialCoroutine) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new InterstitialCoroutine(this, completion);
        }
        Object result = frame.result;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The state is set before the call, so a later resume lands in case 1.
                frame.state = 1;
                Object loaded = InterstitialLoader.INSTANCE.load((AdHost) host, frame);
                // Passing the suspended marker up makes the caller suspend too. Otherwise the
                // result is dropped and Unit is returned.
                if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return loaded;
                }
                break;
            case 1:
                // A failure delivered on resume is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
