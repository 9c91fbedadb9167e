/*
 * Robolectric tests of the ad flow. Each test starts as a non-premium user with no ad fill, opens
 * an ImagePickerActivity with its main looper drained, and wraps it in an AdHolder that the banner
 * listener and interstitial loader take. The tests drive banner loading and failure, rewarded
 * shows, interstitial loading and LifecycleBlockRunner's collection, and turn fill on with
 * IronSource.setFill to reach the success paths. Koin's global context is stopped after each test,
 * so its state does not carry into the next one.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads2.LifecycleBlockRunner;
import app.banner.AdHolder;
import app.interstitial.InterstitialAdLoader;
import app.valvotec.support.PlanCatalog;
import ixvelio.app.valvotec.screen.picker.ImagePickerActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private ImagePickerActivity picker;
    private AdHolder holder;

    @Before
    public void setUp() {
        // Both flags are global setters, so each test resets them here before building the
        // activity; a test that changes them only affects itself.
        PlanCatalog.setPremium(false);
        IronSource.setFill(false);
        picker = Robolectric.buildActivity(ImagePickerActivity.class).setup().get();
        // Idling the main looper runs the work the activity posted during setup before any test
        // reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        // The holder wraps the picker, so a listener built on it acts on the picker's views, as
        // the failed-load test checks.
        holder = new AdHolder(1, picker);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Runs a suspend body to completion on the test thread with runBlocking and returns its
     * result, so suspend APIs can be asserted on directly.
     */
    private static <T> T block(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    @Test
    public void pickerBannerInitialisesTheSdkThenShowsTheLoadedBanner() {
        // Setting up the picker alone initialises the ad SDK; the banner layout is adView's first
        // child, and its own first child is a TextView reading "Ad".
        assertTrue(AdManager.initialized);
        ViewGroup adView = (ViewGroup) picker.binding.adView;
        assertEquals(View.VISIBLE, adView.getVisibility());
        IronSourceBannerLayout banner = (IronSourceBannerLayout) adView.getChildAt(0);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void failedBannerLoadHidesThePickerAdView() {
        // The looper is idled after the failure callback so any work it posted runs before
        // adView's visibility is read as GONE.
        new BannerAdListener(holder).onAdLoadFailed(new IronSourceError(606, "No fill"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, picker.binding.adView.getVisibility());
    }

    @Test
    public void rewardedShowResolvesBothWays() throws InterruptedException {
        // Without fill the show resolves to false; after setFill(true) the same call resolves to
        // true, and rewardedShowCallbacks is then empty, so neither show leaves a callback
        // registered.
        Boolean failed = block((scope, cont) -> AdManager.INSTANCE.showRewardedAd("unlock", false, cont));
        assertFalse(failed);
        IronSource.setFill(true);
        Boolean rewarded = block((scope, cont) -> AdManager.INSTANCE.showRewardedAd("unlock", false, cont));
        assertTrue(rewarded);
        assertTrue(AdManager.rewardedShowCallbacks.isEmpty());
    }

    @Test
    public void userWithoutAdsGetsTheRewardWithoutAnAd() throws InterruptedException {
        // A premium user gets true from showRewardedAd although fill is still off.
        PlanCatalog.setPremium(true);
        assertTrue(block((scope, cont) -> AdManager.INSTANCE.showRewardedAd("unlock", false, cont)));
    }

    @Test
    public void interstitialLoadWaitsForTheListenerThenReturnsAtOnceWhenLoaded() throws InterruptedException {
        // Without fill, load returns with nothing loaded, the loading flag false and no listeners
        // left waiting; with fill, isLoaded turns true and the loading flag is false again.
        block((scope, cont) -> InterstitialAdLoader.INSTANCE.load(holder, cont));
        assertFalse(AdState.INSTANCE.isLoaded());
        assertFalse(AdState.INSTANCE.getLoadingFlow().getValue());
        assertTrue(AdState.INSTANCE.getListeners().isEmpty());
        IronSource.setFill(true);
        block((scope, cont) -> InterstitialAdLoader.INSTANCE.load(holder, cont));
        assertTrue(AdState.INSTANCE.isLoaded());
        assertFalse(AdState.INSTANCE.getLoadingFlow().getValue());
    }

    @Test
    public void lifecycleBlockRunnerCollectsOnlyWhileStarted() {
        // A hand-made owner whose LifecycleRegistry the test moves between states; it starts at
        // CREATED, below the STARTED state the runner waits for.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        registry.setCurrentState(Lifecycle.State.CREATED);
        MutableStateFlow<Integer> flow = StateFlowKt.MutableStateFlow(0);
        List<Integer> seen = new ArrayList<>();
        // MainScope runs on the main looper, so each idle() lets the runner react to the last
        // state or value change.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> LifecycleBlockRunner.INSTANCE.run(owner, Lifecycle.State.STARTED, flow, v -> {
                    seen.add(v);
                    return Unit.INSTANCE;
                }, cont));
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is collected while the owner is only CREATED.
        assertTrue(seen.isEmpty());
        registry.setCurrentState(Lifecycle.State.STARTED);
        shadowOf(Looper.getMainLooper()).idle();
        // On reaching STARTED the runner collects the current value 0; setting 1 while started
        // collects 1.
        flow.setValue(1);
        shadowOf(Looper.getMainLooper()).idle();
        registry.setCurrentState(Lifecycle.State.CREATED);
        // 2 is set after dropping to CREATED, so it is not seen yet; once the owner is STARTED
        // again the StateFlow delivers its current value, 2.
        flow.setValue(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0, 1), seen);
        registry.setCurrentState(Lifecycle.State.STARTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0, 1, 2), seen);
        registry.setCurrentState(Lifecycle.State.DESTROYED);
    }
}
