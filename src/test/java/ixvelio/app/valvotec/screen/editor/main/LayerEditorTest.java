/*
 * Exercises LayerEditorActivity end to end under Robolectric. The tests open a PNG as the first
 * layer, edit layers through the menus, undo, resize through ResizeActivity and save to the
 * MediaStore through the tier dialog, including a refused insert, a failing write and the premium
 * gate. The static helpers open the editor, wait on background work, reach the first layer and the
 * tier dialog, and write PNGs of the screen. Koin is stopped after each test.
 */
package ixvelio.app.valvotec.screen.editor.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.Cursor;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import app.editor.layers.ResizeLayerState;
import app.editor.state.IdleEditorUiState;
import app.layer.ImageLayerView;
import app.savedialog.TierSelectDialog;
import ixvelio.app.valvotec.dialog.SaveImageActivity;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem;
import ixvelio.app.valvotec.screen.editor.resize.ResizeActivity;
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayerEditorTest {

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Alternates 50 ms of main-looper time with 5 ms of real sleep for up to 300 rounds (15 s of
     * looper time), so work on other threads can finish and post back; it fails if the condition
     * still does not hold.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    public static LayerEditorActivity open() throws Exception {
        // Writes a solid blue 40 by 20 PNG into the cache directory and opens the editor on its
        // file Uri. It then waits until the first layer has decoded a bitmap, which can happen
        // after setup returns.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "layer.png");
        Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = LayerEditorActivity.newIntent(RuntimeEnvironment.getApplication(), Uri.fromFile(file));
        LayerEditorActivity activity = Robolectric.buildActivity(LayerEditorActivity.class, intent).setup().get();
        idleUntil(() -> layer(activity).getBitmap() != null);
        return activity;
    }

    static ImageLayerView layer(LayerEditorActivity activity) {
        // Assumes that the layer at index 0 is the opened image; added text layers come after it.
        return (ImageLayerView) activity.previewView().getLayerContainerView().getLayers().get(0);
    }

    static TierSelectDialog tier(LayerEditorActivity activity) {
        // Clicking save shows the dialog tagged "tier"; the result is null if no such fragment was
        // added.
        activity.binding.btnSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (TierSelectDialog) activity.getSupportFragmentManager().findFragmentByTag("tier");
    }

    static void screen(LayerEditorActivity activity, String name) throws Exception {
        // Idles 100 ms, then draws the whole decor view and writes it to editor-<name>.png in the
        // folder named by the screens.dir property, which defaults to target/screens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View root = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "editor-" + name + ".png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void editsLayersThroughTheMenus() throws Exception {
        LayerEditorActivity activity = open();
        LayerEditorViewModel vm = activity.viewModel();
        // The opened PNG was solid blue, so any pixel of the layer bitmap is blue.
        assertEquals(Color.BLUE, layer(activity).getBitmap().getPixel(5, 5));
        View mainMenu = activity.binding.menuMain.getEpoxyHolder().epoxyRecyclerView;
        ((ViewGroup) mainMenu).getChildAt(1).performClick();
        assertTrue(vm.getLayers().getValue().get(1) instanceof EditorMenuTextItem);
        screen(activity, "1-text");

        View container = activity.previewView().getLayerContainerView();
        // A down and an up at 15% of the width and mid height select layer 0, the image.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            container.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, container.getWidth() * 0.15f, container.getHeight() / 2f, 0));
        }
        assertEquals(0, vm.getSelectedIndex().getValue().intValue());
        // A colour chosen in the image menu tints the layer bitmap asynchronously, hence the wait
        // for red.
        activity.binding.menuImage.getColorController().getCallbacks().onColorSelected("#FF0000");
        idleUntil(() -> layer(activity).getBitmap().getPixel(5, 5) == Color.RED);
        screen(activity, "2-tinted");

        // Locking marks the item locked, disables the layer view and relabels the option "Unlock";
        // undo then reverses all three.
        activity.binding.menuImage.getBinding().optionLock.performClick();
        assertTrue(((EditorMenuImageItem) vm.getLayers().getValue().get(0)).isLocked());
        assertFalse(layer(activity).isEnabled());
        assertEquals("Unlock", activity.binding.menuImage.getBinding().optionLock.getTextView().getText().toString());
        screen(activity, "3-locked");

        activity.binding.btnUndo.performClick();
        assertFalse(((EditorMenuImageItem) vm.getLayers().getValue().get(0)).isLocked());
        assertTrue(layer(activity).isEnabled());
        screen(activity, "4-undone");

        // Back leaves the image menu for the main menu, whose child 0 starts ResizeActivity for a
        // result. A 1080 by 1920 result gives 1080 / 1920 = 0.5625 as the aspect ratio and a
        // ResizeLayerState in the history.
        activity.onBackPressed();
        assertTrue(activity.binding.menuMain.isShown());
        ((ViewGroup) mainMenu).getChildAt(0).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ResizeActivity.class.getName(), request.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra(ResizeActivity.EXTRA_RESULT, new ResizeActivity.ResizeResult(1080, 1920)));
        idleUntil(() -> activity.getAspectRatio() == 0.5625f);
        assertTrue(vm.getLayerHistory().current() instanceof ResizeLayerState);
        screen(activity, "5-resized");
        // Undoing the resize brings the ratio back to 1.
        vm.undo();
        assertEquals(1f, activity.getAspectRatio(), 0f);
    }

    @Test
    public void savesThePngIntoTheMediaStoreAndOpensThePopup() throws Exception {
        LayerEditorActivity activity = open();
        LayerEditorViewModel vm = activity.viewModel();
        // After a text layer is added, choosing the free tier saves and then starts
        // SaveImageActivity, which the wait detects.
        vm.addTextLayer("Hi");
        tier(activity).binding.vFree.performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The first MediaStore insert names Pictures/ValvoTec and image/png, and the started
        // activity carries the same saved Uri as the view model's save state.
        ShadowContentResolver.InsertStatement insert = shadowOf(activity.getContentResolver()).getInsertStatements().get(0);
        assertEquals("Pictures/ValvoTec", insert.getContentValues().getAsString("relative_path"));
        assertEquals("image/png", insert.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        SaveImageActivity.SaveData data = shadowOf(activity).getNextStartedActivity().getParcelableExtra(SaveImageActivity.EXTRA_SAVE_DATA);
        assertEquals(vm.getSaveImageState().getValue().getResult().getSavedUri(), data.savedImage.getSavedUri());
        // The saved snapshot is the current history state, and the UI is back to idle.
        assertTrue(vm.getSavedLayerStates().contains(vm.getLayerHistory().current()));
        assertSame(IdleEditorUiState.INSTANCE, vm.getUiState().getValue());
    }

    @Test
    public void aFailedMediaStoreInsertSavesNothingAndReturnsToIdle() throws Exception {
        // Registers RefusingProvider for the MediaStore authority so that the insert returns null;
        // the save must end idle, with no save state and no screen started.
        Robolectric.setupContentProvider(RefusingProvider.class, MediaStore.AUTHORITY);
        LayerEditorActivity activity = open();
        activity.viewModel().addTextLayer("x");
        activity.save();
        idleUntil(() -> activity.viewModel().getUiState().getValue() == IdleEditorUiState.INSTANCE);
        assertNull(activity.viewModel().getSaveImageState().getValue());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void aFailedWriteRemovesTheEntryAndSavesNothing() throws Exception {
        LayerEditorActivity activity = open();
        activity.viewModel().addTextLayer("x");
        ContentResolver resolver = activity.viewModel().getImageSaver().getContext().getContentResolver();
        // The first entry the shadow resolver hands out.
        Uri entry = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        // Every write to the entry's stream throws IOException. The save must then delete that
        // entry, leave the save state null and record no saved layer state.
        shadowOf(resolver).registerOutputStream(entry, new java.io.OutputStream() {
            @Override public void write(int b) throws java.io.IOException { throw new java.io.IOException("No space left on device"); }
        });
        activity.save();
        idleUntil(() -> activity.viewModel().getUiState().getValue() == IdleEditorUiState.INSTANCE);
        assertNull(activity.viewModel().getSaveImageState().getValue());
        assertTrue(activity.viewModel().getSavedLayerStates().isEmpty());
        assertTrue(shadowOf(resolver).getDeletedUris().contains(entry));
    }

    @Test
    public void proWithoutPremiumOpensThePlansNotTheSave() throws Exception {
        LayerEditorActivity activity = open();
        // Pro without premium starts PremiumPlanActivity with source select_tier_editor and starts
        // no save.
        tier(activity).binding.vPro.performClick();
        Intent plans = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumPlanActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals("select_tier_editor", plans.getStringExtra(PremiumPlanActivity.EXTRA_SOURCE));
        assertNull(activity.viewModel().getSaveImageState().getValue());
    }

    /**
     * Accepts nothing: insert returns null, query returns null, and update and delete touch no
     * rows.
     */
    public static class RefusingProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
