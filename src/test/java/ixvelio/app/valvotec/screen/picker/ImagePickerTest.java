/*
 * Robolectric tests that drive ImagePickerActivity against a content provider under the "media"
 * authority, which serves in-memory image rows. They check album loading and switching, the grid's
 * leading camera and sample cells, and the hand-off of a picked image to RemoveBackgroundActivity.
 * They also cover permission denial through Dexter, the result contracts and the banner container.
 * setUp clears the shared static FakeMediaProvider.ROWS, so each test fills it through addImages
 * before building the activity. Loading finishes asynchronously, so tests poll with waitFor, which
 * idles the main looper and sleeps until a condition holds. A Timber tree records log messages
 * into logs, and tearDown uproots it and stops the global Koin context so the next test starts
 * without one.
 */
package ixvelio.app.valvotec.screen.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.BannerAdListener;
import app.banner.AdHolder;
import app.contracts.PassthroughContract;
import app.contracts.PickerContract;
import dialogs.PermissionDialog;
import ixvelio.app.valvotec.screen.removebg.RemoveBackgroundActivity;
import timber.log.Timber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The image picker as HomeActivity opens it, over a device whose images a fake MediaStore holds. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {
    /**
     * Granted before setup by openGranted and openGrantedEmpty, and left ungranted by
     * denyThroughDexter so that Dexter's request screen is started.
     */
    private static final String PERMISSION = Manifest.permission.READ_MEDIA_IMAGES;
    /**
     * Messages from every Timber call made during the test, in order; the denial tests look for
     * "event POPUP_PERMISSION_LAUNCH" here.
     */
    private final List<String> logs = new ArrayList<>();
    /**
     * Keeps only the message text; priority, tag and throwable are dropped.
     */
    private final Timber.Tree tree = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            logs.add(message);
        }
    };
    private Application app;

    /** The device's images: _id, bucket_id, bucket_display_name, date_added; served newest first. */
    public static class FakeMediaProvider extends ContentProvider {
        /**
         * Rows in the column order _id, bucket_id, bucket_display_name, date_added, in insertion
         * order. The list is static because Robolectric creates the provider instance itself, and
         * setUp clears it so no test sees another's images.
         */
        static final List<Object[]> ROWS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor gets exactly the requested columns, in the caller's order.
            MatrixCursor cursor = new MatrixCursor(projection);
            List<Object[]> rows = new ArrayList<>(ROWS);
            // Sorts a copy by date_added, newest first, so ROWS keeps insertion order and
            // addImages can keep deriving ids from its size. For example, Camera rows dated
            // 2000..1996 come out before Screenshots rows dated 1000..998.
            rows.sort((a, b) -> Long.compare((Long) b[3], (Long) a[3]));
            for (Object[] row : rows) {
                // Any non-null selection is treated as a bucket filter on its first argument; the
                // selection text itself is never parsed. A null selection returns every row.
                if (selection != null && !row[1].equals(args[0])) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Maps each requested column name to its row index; a name outside the four
                    // known columns gives index -1 and the lookup throws.
                    values[i] = row[List.of("_id", "bucket_id", "bucket_display_name", "date_added").indexOf(projection[i])];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        /**
         * Every uri reports image/png; insert, delete and update change nothing, so ROWS can only
         * be filled through addImages.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        FakeMediaProvider.ROWS.clear();
        // "media" is MediaStore's authority, so the activity's queries on MediaStore image uris
        // land in this provider.
        Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
        // Planted before any activity is built, so logging during onCreate is captured.
        Timber.plant(tree);
    }

    @After
    public void tearDown() {
        Timber.uproot(tree);
        // Clears the Koin context left by the test so the next test does not find one already
        // running.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Ids continue from the current row count, so they are 1-based and unique across calls, and
     * dates count down from newest. For example, ("b1", "Camera", 5, 2000) and then ("b2",
     * "Screenshots", 3, 1000) give Camera ids 1-5 dated 2000..1996 and Screenshots ids 6-8 dated
     * 1000..998.
     */
    private static void addImages(String bucketId, String name, int count, long newest) {
        for (int i = 0; i < count; i++) {
            FakeMediaProvider.ROWS.add(new Object[]{(long) FakeMediaProvider.ROWS.size() + 1, bucketId, name, newest - i});
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of idle plus a 20 ms sleep, about 5 s, which gives background loading
        // time to post to the main looper.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final idle and assert make a timeout fail the test instead of returning with the
        // condition unmet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Waits for at least one album, so it needs rows in ROWS; on an empty device it would time
     * out, which is what openGrantedEmpty is for.
     */
    private ImagePickerActivity openGranted() throws InterruptedException {
        shadowOf(app).grantPermissions(PERMISSION);
        ImagePickerActivity activity = Robolectric.buildActivity(ImagePickerActivity.class).setup().get();
        waitFor(() -> activity.albumPickerController.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static int gridCount(ImagePickerActivity activity) {
        // The count includes the two leading cells (camera at 0, sample at 1), so n images in the
        // album give n + 2.
        return activity.imagePickerController.getAdapter().getItemCount();
    }

    private static View gridCell(ImagePickerActivity activity, int position) throws InterruptedException {
        RecyclerView grid = activity.binding.imageList;
        // A RecyclerView binds no view holders until it is measured and laid out, so the grid is
        // forced to 1080x1920 to create the cells at low positions.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent nextScreen(Activity activity) {
        // Consumes the started intent, so consecutive calls see successive launches; the assertion
        // fails the test when a click started nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** Draws the screen to screens.dir/NAME.png. */
    private static void shot(Activity a, String name) throws Exception {
        // Idling 100 ms of looper time lets pending layout and posted work settle before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The output folder comes from the screens.dir system property and defaults to
        // target/screens.
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Jobs 1-4: two albums; the newest is selected, the other chosen, and its image picked (in PNGs). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void loadsAlbumsAndSwitchesBetweenThem() throws Exception {
        // Camera's newest date, 2000, beats Screenshots' 1000, so Camera is the album selected on
        // open, with a grid of 5 + 2 cells.
        addImages("b1", "Camera", 5, 2000);
        addImages("b2", "Screenshots", 3, 1000);
        ImagePickerActivity activity = openGranted();

        assertEquals(2, activity.albumPickerController.getAdapter().getItemCount());
        assertEquals("Camera", activity.binding.albumName.getText().toString());
        waitFor(() -> gridCount(activity) == 2 + 5);
        shot(activity, "picker-1-camera");

        RecyclerView albumList = activity.binding.albumList;
        // The album strip is measured to 1080x200 so that the holder for position 1, Screenshots,
        // exists and can be clicked.
        albumList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        albumList.layout(0, 0, 1080, 200);
        waitFor(() -> albumList.findViewHolderForAdapterPosition(1) != null);
        albumList.findViewHolderForAdapterPosition(1).itemView.performClick();
        albumList.requestLayout();
        waitFor(() -> "Screenshots".equals(activity.binding.albumName.getText().toString()));
        waitFor(() -> gridCount(activity) == 2 + 3);
        shot(activity, "picker-2-screenshots");

        // Position 2 is the first image after the camera and sample cells; the newest Screenshots
        // row has id 6 (see addImages), hence the uri ending in 6.
        gridCell(activity, 2).performClick();
        Intent next = nextScreen(activity);
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "6"), next.getData());
        // Builds the next screen from the captured intent only to draw it.
        RemoveBackgroundActivity removeBg = Robolectric.buildActivity(RemoveBackgroundActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shot(removeBg, "picker-3-removebg");
    }

    /** Job 2: a device without images shows an empty picker (camera and sample cells only). */
    @Test
    public void emptyDeviceShowsEmptyPicker() throws InterruptedException {
        shadowOf(app).grantPermissions(PERMISSION);
        ImagePickerActivity activity = Robolectric.buildActivity(ImagePickerActivity.class).setup().get();
        // With no rows only the camera and sample cells appear.
        waitFor(() -> gridCount(activity) == 2);
        // The extra wait lets a late album load finish, so the zero album count below is not read
        // too early.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.albumPickerController.getAdapter().getItemCount());
        assertEquals("", activity.binding.albumName.getText().toString());
        assertEquals(2, gridCount(activity));
    }

    /** Job 4: image, sample and camera cells hand the picked image to the background-removal screen. */
    @Test
    public void pickedImagesReachTheNextScreen() throws InterruptedException {
        // Ids 1-4 dated 2000..1997; position 2 shows the newest image, id 1.
        addImages("b1", "Camera", 4, 2000);
        ImagePickerActivity activity = openGranted();
        waitFor(() -> gridCount(activity) == 2 + 4);

        gridCell(activity, 2).performClick();
        Intent next = nextScreen(activity);
        assertEquals(RemoveBackgroundActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), next.getData());

        gridCell(activity, 1).performClick();
        // The sample cell passes an android.resource uri to the app's picker_sample drawable.
        assertEquals("android.resource://ixvelio.app.valvotec/drawable/picker_sample", nextScreen(activity).getData().toString());

        // The camera cell starts an image-capture request for result with an output uri in
        // EXTRA_OUTPUT.
        gridCell(activity, 0).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertNotNull(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The result carries no data intent, yet the next screen gets the view model's outputFile,
        // so the picker takes the capture from its own file.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.fromFile(activity.viewModel().outputFile), nextScreen(activity).getData());
    }

    /** Opens the picker without the permission and answers Dexter's system request with a denial. */
    private ImagePickerActivity denyThroughDexter(boolean rationale) {
        // No permission is granted, so setup makes Dexter start its own request screen.
        ImagePickerActivity activity = Robolectric.buildActivity(ImagePickerActivity.class).setup().get();
        Intent dexter = shadowOf(app).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        // Set before the result is delivered; a true rationale gives the plain denial and a false
        // one the permanent denial, as the two tests below show.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSION, rationale);
        ActivityController<DexterActivity> dexterActivity = Robolectric.buildActivity(DexterActivity.class, dexter).setup();
        dexterActivity.get().onRequestPermissionsResult(42, new String[]{PERMISSION}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // Runs Dexter's screen through the rest of its lifecycle.
        dexterActivity.pause().stop().destroy();
        return activity;
    }

    /** Job 1: a plain denial (false to the callback) loads no album and shows no dialog. */
    @Test
    public void deniedPermissionLoadsNothing() throws InterruptedException {
        // Rows exist, so the empty album list below comes from the denial and not from an empty
        // device.
        addImages("b1", "Camera", 2, 2000);
        ImagePickerActivity activity = denyThroughDexter(true);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ImagePickerUiModel) activity.viewModel().uiState.getValue()).allAlbums.isEmpty());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag(""));
        assertFalse(logs.contains("event POPUP_PERMISSION_LAUNCH"));
    }

    /** Job 1: a permanent denial shows PermissionDialog, logs it, and its confirm opens the app's settings. */
    @Test
    public void permanentDenialOffersSettings() {
        ImagePickerActivity activity = denyThroughDexter(false);
        assertTrue(logs.contains("event POPUP_PERMISSION_LAUNCH"));
        PermissionDialog dialog = (PermissionDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        assertNotNull(dialog);
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:ixvelio.app.valvotec", settings.getData().toString());
    }

    /** Job 5: the contracts launch their intents and their results reach the waiting callbacks. */
    @Test
    public void contractsDeliverTheirResults() throws InterruptedException {
        ImagePickerActivity activity = openGrantedEmpty();
        Object[] got = new Object[3];
        // PickerContract(0) launches ACTION_GET_CONTENT with the input as the mime type and
        // returns the result's data uri.
        activity.getActivityResultRegistry().register("content", new PickerContract(0), r -> got[0] = r).launch("image/*");
        Intent content = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertEquals("image/*", content.getType());
        shadowOf(activity).receiveResult(content, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://x/1")));
        assertEquals(Uri.parse("content://x/1"), got[0]);

        // PickerContract(1) requests the given permission; openGrantedEmpty already granted it, so
        // the callback gets TRUE once the looper idles.
        activity.getActivityResultRegistry().register("permission", new PickerContract(1), r -> got[1] = r).launch(PERMISSION);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, got[1]);

        Intent custom = new Intent("ixvelio.test.ACTION");
        // PassthroughContract launches the intent unchanged and returns the raw ActivityResult,
        // including a cancelled one.
        activity.getActivityResultRegistry().register("pass", new PassthroughContract(), r -> got[2] = r).launch(custom);
        Intent launched = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("ixvelio.test.ACTION", launched.getAction());
        shadowOf(activity).receiveResult(launched, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, ((androidx.activity.result.ActivityResult) got[2]).getResultCode());
    }

    private ImagePickerActivity openGrantedEmpty() throws InterruptedException {
        shadowOf(app).grantPermissions(PERMISSION);
        ImagePickerActivity activity = Robolectric.buildActivity(ImagePickerActivity.class).setup().get();
        // Only the two leading cells can appear, since there are no rows.
        waitFor(() -> gridCount(activity) == 2);
        return activity;
    }

    /** Job 6: the picker's banner container shows when the banner loads and hides when it fails. */
    @Test
    public void bannerShowsAndHidesAdView() throws InterruptedException {
        ImagePickerActivity activity = openGrantedEmpty();
        BannerAdListener listener = new BannerAdListener(new AdHolder(1, activity));
        // The visibility change is awaited because it is applied through the main looper after the
        // callback.
        listener.onAdLoaded(null);
        waitFor(() -> activity.binding.adView.getVisibility() == View.VISIBLE);
        listener.onAdLoadFailed(null);
        waitFor(() -> activity.binding.adView.getVisibility() == View.GONE);
    }
}
