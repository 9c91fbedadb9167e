/*
 * Robolectric tests that drive SaveImageActivity, the popup shown after an image is saved,
 * checking what each button starts, whether the popup finishes and which event it logs. Most tests
 * begin with popup(), which writes a real PNG to the cache directory, passes its file URI inside
 * SaveData on the intent, builds the activity and waits until the saved image is on screen. Events
 * are found by scanning ShadowLog for a message equal to "event " plus the event name. The go-home
 * test instead builds the popup from the intent the layer editor starts on save, so SessionStore
 * holds a real session to be cleared. Koin's global context is stopped after each test, so each
 * test starts without a running global container.
 */
package app.savedialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import app.ads.BannerAdListener;
import app.banner.AdHolder;
import ixvelio.app.valvotec.data.SaveImageResult;
import ixvelio.app.valvotec.dialog.SaveImageActivity;
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity;
import ixvelio.app.valvotec.screen.editor.main.LayerEditorTest;
import ixvelio.app.valvotec.screen.home.main.HomeActivity;
import session.SessionStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavePopupTest {

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void idle() {
        // idleFor advances the main looper's clock by 200 ms and runs every task due in that span,
        // including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static SaveImageActivity popup() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 40x30 ARGB_8888 image is encoded so the popup has a decodable file to load;
            // PNG is lossless, so the quality of 100 has no effect.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(file);
        // The same URI fills both fields of SaveImageResult, so the share test can compare against
        // getSavedUri() whichever field that reads.
        SaveImageActivity.SaveData data = new SaveImageActivity.SaveData("s1", "i1", new SaveImageResult(uri, uri));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveImageActivity.class)
                .putExtra(SaveImageActivity.EXTRA_SAVE_DATA, data);
        // setup() runs create, start, postCreate, resume and visible, so the popup has already
        // read its intent extras on return.
        SaveImageActivity activity = Robolectric.buildActivity(SaveImageActivity.class, intent).setup().get();
        // The saved image is read off the main thread, then shown.
        for (int i = 0; i < 100 && activity.getBinding().ivSavedImage.getDrawable() == null; i++) {
            // The real sleep gives the background read time to finish, and idle() then runs what
            // it posted back to the main thread; after 100 rounds, about 2 s of sleeping, the loop
            // gives up and returns anyway, leaving the drawable check to the caller.
            Thread.sleep(20);
            idle();
        }
        return activity;
    }

    private static boolean logged(String event) {
        // The match is exact, so a logged "event X_OTHER" does not count as event X.
        return ShadowLog.getLogs().stream().anyMatch(log -> ("event " + event).equals(log.msg));
    }

    @Test
    public void closeFinishesAndLogs() throws Exception {
        SaveImageActivity activity = popup();
        // This guards the clicks below against a popup whose image never finished loading.
        assertTrue(activity.getBinding().ivSavedImage.getDrawable() != null);
        activity.getBinding().btnClose.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(logged("POPUP_SAVED_IMAGE_CLICK_CLOSE"));
    }

    @Test
    public void newImageOpensHomeAskingForThePicker() throws Exception {
        SaveImageActivity activity = popup();
        activity.getBinding().btnNewImage.performClick();
        // getNextStartedActivity pops intents from the shadow's queue in start order and returns
        // null once the queue is empty.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The default false means this passes only when the extra is present and true.
        assertTrue(home.getBooleanExtra("KEY_SHOULD_PICK_IMAGE", false));
        assertTrue(activity.isFinishing());
        assertTrue(logged("POPUP_SAVED_IMAGE_CLICK_NEW_IMAGE"));
    }

    @Test
    public void shareSendsTheSavedUriThroughAChooser() throws Exception {
        SaveImageActivity activity = popup();
        activity.getBinding().btnShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual ACTION_SEND intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.saveData.getValue().savedImage.getSavedUri(), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Unlike close and new image, sharing leaves the popup open.
        assertFalse(activity.isFinishing());
        assertTrue(logged("POPUP_SAVED_IMAGE_CLICK_SHARE"));
    }

    @Test
    public void goHomeClearsTheEditingSession() throws Exception {
        LayerEditorActivity editor = LayerEditorTest.open();
        editor.save();
        // peekNextStartedActivity leaves the intent queued, so the following
        // getNextStartedActivity still returns it.
        LayerEditorTest.idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent saved = shadowOf(editor).getNextStartedActivity();
        SaveImageActivity.SaveData data = saved.getParcelableExtra(SaveImageActivity.EXTRA_SAVE_DATA);
        assertEquals(SessionStore.sessionId(), data.sessionId);
        // Before the click the store still holds the session and the image id "layer.png"; after
        // it both must be null.
        assertEquals("layer.png", SessionStore.imageId());
        SaveImageActivity activity = Robolectric.buildActivity(SaveImageActivity.class, saved).setup().get();
        activity.getBinding().btnGoHome.performClick();
        assertNull(SessionStore.sessionId());
        assertNull(SessionStore.imageId());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The default true means this passes only when the extra is present and false, unlike the
        // new-image path.
        assertFalse(home.getBooleanExtra("KEY_SHOULD_PICK_IMAGE", true));
        assertTrue(logged("POPUP_SAVED_IMAGE_CLICK_GO_HOME"));
    }

    @Test
    public void bannerLoadedShowsTheAdViewAndFailureHidesIt() throws Exception {
        SaveImageActivity activity = popup();
        // The stand-in's banner loaded, so the popup shows its ad view.
        assertEquals(View.VISIBLE, activity.getBinding().adView.getVisibility());
        // The listener is built directly around this activity so the test can fire failure and
        // then success with null ads and watch the ad view follow.
        BannerAdListener listener = new BannerAdListener(new AdHolder(0, activity));
        listener.onAdLoadFailed(null);
        // idle() runs any work the callback posted before the visibility is read.
        idle();
        assertEquals(View.GONE, activity.getBinding().adView.getVisibility());
        listener.onAdLoaded(null);
        idle();
        assertEquals(View.VISIBLE, activity.getBinding().adView.getVisibility());
    }

    @Test
    public void withoutSaveDataThePopupCloses() {
        // Built with no intent, so no EXTRA_SAVE_DATA is present and the popup finishes during
        // setup.
        SaveImageActivity activity = Robolectric.buildActivity(SaveImageActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
