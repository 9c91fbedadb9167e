/*
 * Robolectric tests that run RemoveBackgroundActivity on a 200x100 red PNG while a MockWebServer
 * replies to its removal request. The server's URL is placed in the valvotec.base_endpoint system
 * property once for the class. Each test enqueues one reply through open, waits for the activity's
 * RemoveBgUiState to reach Ready or Failed, and takes the recorded request so the next test reads
 * its own. Tests cover cutting the image out along the returned mask and bounds, the error state,
 * brush strokes mapped through the editor's zoom and pan, undo, the result mask, and cropping to
 * 1:1 before LayerEditorActivity opens with RemovingImageData. Screens are drawn to PNG files, and
 * tearDown stops Koin after each test.
 */
package ixvelio.app.valvotec.screen.removebg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import brush.BrushMode;
import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity;
import ixvelio.app.valvotec.screen.removebg.crop.AspectRatio;
import ixvelio.app.valvotec.screen.removebg.crop.CropImageFragment;
import ixvelio.app.valvotec.screen.removebg.customview.BrushImageView;
import ixvelio.app.valvotec.screen.removebg.customview.RemoveBackgroundEditorView;
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** From a picked image: removal through the app's network stack, brush editing, undo, crop and the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RemoveBackgroundFlowTest {
    /**
     * Started once per class and shared, so replies and recorded requests are consumed in test
     * order.
     */
    private static MockWebServer server;
    private RemoveBackgroundActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // url("/") gives a base with a trailing slash; the request path asserted later is
        // /api/rmbg/v1.
        System.setProperty("valvotec.base_endpoint", server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty("valvotec.base_endpoint");
        server.shutdown();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A 200x100 red image; the mask keeps its left half; bounds start at x 10. */
    private RemoveBackgroundActivity open(MockResponse reply) throws Exception {
        // The reply is queued before setup because the activity sends the image without further
        // input, as the tests show.
        server.enqueue(reply);
        Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        // The picked image reaches the activity as a file uri in the intent's data.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoveBackgroundActivity.class)
                .setData(Uri.fromFile(file));
        activity = Robolectric.buildActivity(RemoveBackgroundActivity.class, intent).setup().get();
        return activity;
    }

    private static MockResponse maskReply() {
        Bitmap mask = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // A default Paint fills the left half, x 0-99, opaque, and the right half stays
        // transparent.
        new Canvas(mask).drawRect(0, 0, 100, 100, new Paint());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        mask.compress(Bitmap.CompressFormat.PNG, 100, png);
        // NO_WRAP keeps line breaks out of the JSON string value.
        String base64 = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"mask\":\"" + base64 + "\",\"bounds\":[10,0,110,100]}");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of 20 ms, about 6 s, with a labelled failure on timeout.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    private RemoveBgUiState state() {
        // The same owner returns the activity's existing view model, so this reads the live state.
        return new ViewModelProvider(activity).get(RemoveBackgroundViewModel.class).getUiState().getValue();
    }

    private BrushImageView brushView() {
        return activity.findViewById(R.id.brushImageView);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        activity.getBinding().editorView.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Unlike the picker test's shot, this draws without idling first, and file names get the
     * prefix removebg-.
     */
    private static void screen(android.app.Activity a, String name) throws Exception {
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "removebg-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void removalSendsTheImageAndCutsItOutAlongTheMask() throws Exception {
        open(maskReply());
        waitFor(() -> state() instanceof RemoveBgUiState.Ready);
        // Blocks until the request has arrived, then checks it was a multipart upload with a part
        // named image.
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/rmbg/v1", request.getPath());
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        assertTrue(request.getBody().readUtf8().contains("name=\"image\""));

        // Bounds [10,0,110,100] give a 100x100 cutout. Cutout x 5 is image x 15, inside the mask's
        // opaque half, so it stays red; cutout x 95 is image x 105, past x 99, so it is
        // transparent.
        Bitmap cutout = ((RemoveBgUiState.Ready) state()).getCutout();
        assertEquals(100, cutout.getWidth());
        assertEquals(100, cutout.getHeight());
        assertEquals(Color.RED, cutout.getPixel(5, 50));
        assertEquals(0, Color.alpha(cutout.getPixel(95, 50)));
        screen(activity, "1-cutout");
    }

    @Test
    public void failedRemovalShowsAnErrorAndStays() throws Exception {
        // A 500 reply leads to Failed; the activity shows errorText and keeps running.
        open(new MockResponse().setResponseCode(500));
        waitFor(() -> state() instanceof RemoveBgUiState.Failed);
        server.takeRequest();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.errorText).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paintingErasesOutsideTheSlopAndUndoEmptiesTheHistory() throws Exception {
        open(maskReply());
        // The brush canvas is awaited too, since strokes need it.
        waitFor(() -> state() instanceof RemoveBgUiState.Ready && brushView().getBrushCanvas() != null);
        server.takeRequest();
        BrushImageView brush = brushView();
        // The zoom layout shows the image-sized content scaled and panned: screen = (image + pan) * zoom.
        RemoveBackgroundEditorView editor = activity.getBinding().editorView;
        float zoom = editor.getRealZoom();
        // Row 50 and columns 20 and 50 of the image, converted to screen coordinates.
        float y = (50 + editor.getPanY()) * zoom;
        float x0 = (20 + editor.getPanX()) * zoom;
        float x1 = (50 + editor.getPanX()) * zoom;

        // Within 20 px of the touch-down nothing is painted.
        touch(MotionEvent.ACTION_DOWN, x0, y);
        // A (10, 10) offset is about 14 px on screen, inside the 20 px slop.
        touch(MotionEvent.ACTION_MOVE, x0 + 10, y + 10);
        assertTrue(brush.getUndoStack().isEmpty());
        // Beyond it the stroke starts and the minimap shows through the next layout; the lift hides it.
        assertEquals(View.GONE, activity.getBinding().miniMap.getVisibility());
        touch(MotionEvent.ACTION_MOVE, x1, y);
        // 50 ms of looper time lets the layout that shows the minimap run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        assertEquals(1, brush.getUndoStack().size());
        assertEquals(View.VISIBLE, activity.getBinding().miniMap.getVisibility());
        touch(MotionEvent.ACTION_UP, x1, y);
        assertEquals(View.GONE, activity.getBinding().miniMap.getVisibility());
        assertEquals(1, brush.getUndoStack().size());
        // ERASE is the mode the brush starts in, since no mode was chosen.
        assertEquals(BrushMode.ERASE, brush.getBrushMode());
        screen(activity, "2-stroke");

        // A two-finger gesture leaves no dab.
        touch(MotionEvent.ACTION_DOWN, x0, y);
        touch(MotionEvent.ACTION_POINTER_DOWN, x0, y);
        touch(MotionEvent.ACTION_POINTER_UP, x0, y);
        touch(MotionEvent.ACTION_UP, x0, y);
        assertEquals(1, brush.getUndoStack().size());

        // The result mask is the server's with the stroke erased.
        Bitmap[] mask = new Bitmap[1];
        // The callback gets the combined mask once it is ready.
        activity.getBinding().editorView.whenMaskReady(m -> { mask[0] = m; return Unit.INSTANCE; });
        waitFor(() -> mask[0] != null);
        // x 5 is in the server's opaque half and untouched (255); x 50 is opaque in the server's
        // mask but lies on the stroke from x 20 to x 50 (0); x 150 was already transparent (0).
        assertEquals(255, Color.alpha(mask[0].getPixel(5, 50)));
        assertEquals(0, Color.alpha(mask[0].getPixel(50, 50)));
        assertEquals(0, Color.alpha(mask[0].getPixel(150, 50)));

        // Undo moves the only stroke to the redo stack, which leaves nothing to undo and disables
        // the button.
        activity.getBinding().btnUndo.performClick();
        assertTrue(brush.getUndoStack().isEmpty());
        assertEquals(1, brush.getRedoStack().size());
        assertFalse(activity.getBinding().editorView.canUndo());
        assertFalse(activity.getBinding().btnUndo.isEnabled());
        screen(activity, "3-undo");
    }

    @Test
    public void noStrokesAndNoMaskGiveNoResultMask() {
        // Built without intent data; only the activity is needed as the view's context.
        activity = Robolectric.buildActivity(RemoveBackgroundActivity.class).setup().get();
        RemoveBackgroundEditorView view = new RemoveBackgroundEditorView(activity, null);
        boolean[] called = new boolean[1];
        // With no mask and no strokes the callback runs at once with null, which the assertion
        // after it confirms.
        view.whenMaskReady(m -> { assertNull(m); called[0] = true; return Unit.INSTANCE; });
        assertTrue(called[0]);
    }

    @Test
    public void cropAtOneToOneOpensTheEditorWithTheResult() throws Exception {
        open(maskReply());
        waitFor(() -> state() instanceof RemoveBgUiState.Ready && brushView().getBrushCanvas() != null);
        server.takeRequest();
        // Next puts CropImageFragment into cropContainer; its view is awaited before use.
        activity.getBinding().btnNext.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.cropContainer) != null
                && activity.getSupportFragmentManager().findFragmentById(R.id.cropContainer).getView() != null);
        CropImageFragment crop = (CropImageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.cropContainer);
        crop.requireCropViewModel().selectRatio(new AspectRatio(1, 1));
        shadowOf(Looper.getMainLooper()).idle();
        screen(activity, "4-crop-1-1");
        crop.requireView().findViewById(R.id.btnDone).performClick();
        // peek does not consume, so getNextStartedActivity below still returns the intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LayerEditorActivity.class.getName(), next.getComponent().getClassName());
        RemovingImageData data = next.getParcelableExtra(RemoveBackgroundActivity.EXTRA_REMOVING_IMAGE_DATA);
        assertNotNull(data);
        // At 1:1 the crop rectangle and the saved edit bitmap are both square, and the bounds keep
        // the server's left edge, 10.
        assertEquals(data.cropRect.width(), data.cropRect.height());
        Bitmap edit = BitmapFactory.decodeStream(new FileInputStream(data.editUri.getPath()));
        assertEquals(edit.getWidth(), edit.getHeight());
        assertEquals(10, data.bounds.left);

        // The parcel TemplateParcelCreator's default kind reads matches what the data writes.
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Rewinds to the start so the creator reads what was just written.
        parcel.setDataPosition(0);
        RemovingImageData read = RemovingImageData.CREATOR.createFromParcel(parcel);
        assertEquals(data.editUri, read.editUri);
        assertEquals(data.cropRect, read.cropRect);
        assertEquals("edit_bitmap", read.name);
        LayerEditorActivity editor = Robolectric.buildActivity(LayerEditorActivity.class, next).setup().get();
        // A second of looper time lets the editor load before it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        screen(editor, "5-editor");
    }
}
