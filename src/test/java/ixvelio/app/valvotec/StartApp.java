package ixvelio.app.valvotec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import util.AppUtils;

/**
 * The app's start: launches it as a device does (the launcher's launch intent from the package
 * manager), lets it run through the splash to the screen it opens, writes a PNG of each screen shown
 * to the folder named by the system property screens.dir (target/screens) and prints each screen's
 * visible texts. It runs the app twice: a fresh install, then a second launch. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private final File screens = new File(System.getProperty("screens.dir", "target/screens"));
    private int shot;

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void start() throws Exception {
        screens.mkdirs();
        launch("run 1 (fresh install)");
        launch("run 2 (second launch)");
    }

    private void launch(String run) throws Exception {
        System.out.println("=== " + run);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launch intent: " + intent);
        Activity splash = show(intent, run, Duration.ofMillis(400));
        // Loading ends after the splash's loading time; the navigation is then posted on the root view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SharedPreferences prefs = AppUtils.preferences();
        System.out.println("preferences: SESSION_COUNTER=" + prefs.getLong("SESSION_COUNTER", 0)
                + " OPENED_APP_TIME=" + prefs.getLong("OPENED_APP_TIME", 0));
        System.out.println("splash finishing: " + splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            System.out.println("the splash opened no screen");
            return;
        }
        show(next, run, Duration.ofMillis(500));
    }

    /**
     * Starts the intent's activity as the system would; its PNG is taken after wait (while the splash
     * still loads: Robolectric runs the frames of its progress bar, moving the clock, as it starts).
     */
    private Activity show(Intent intent, String run, Duration wait) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        String name = String.format("%02d-%s-%s.png", ++shot, run.substring(0, 5).replace(' ', '-'), type.getSimpleName());
        boolean[] taken = new boolean[1];
        try {
            controller.create();
            new Handler(Looper.getMainLooper()).postDelayed(() -> taken[0] = capture(controller.get(), name), wait.toMillis());
            controller.start().postCreate(null).resume().visible();
            shadowOf(Looper.getMainLooper()).idleFor(wait);
        } catch (Throwable e) {
            System.out.println(type.getSimpleName() + " failed to start: " + e);
        }
        if (!taken[0]) {
            capture(controller.get(), name);
        }
        return controller.get();
    }

    private boolean capture(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(screens, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("screen " + activity.getClass().getSimpleName() + " -> " + file + "\n  texts: " + texts);
        return true;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
