/*
 * Robolectric tests for the crop step, run in native graphics mode so bitmaps are really drawn,
 * encoded and decoded. The first two tests build ratio chips two ways: by binding single models
 * into views and reading icon size, label and selection, and through the Epoxy controller that
 * lists them. The third checks the frame CropView computes for a bitmap. The fourth drives
 * CropStateHolder from a crop request to a PNG on disk, which it reads back. Koin's global context
 * is stopped after every test.
 */
package ixvelio.app.valvotec.screen.removebg.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.FrameLayout;

import java.io.FileInputStream;
import java.util.List;

import app.valvotec.support.BitmapSaverHolder;
import com.airbnb.epoxy.EpoxyModel;
import ixvelio.app.valvotec.util.ViewUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The crop step: ratio chips, the crop frame, and crop-and-save as "edit_bitmap". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {
    /**
     * JUnit makes a new instance per test, so each test reads the Robolectric application afresh.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Koin's GlobalContext is process-wide and outlives a test; stopping it keeps one test's Koin
     * instances out of the next.
     */
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Binds the way an Epoxy adapter would, but with no adapter or RecyclerView, and returns the
     * bound view so its binding can be inspected.
     */
    private RatioItemView bind(Ratio ratio, boolean selected) {
        RatioItemView view = new RatioItemView(context);
        RatioItemModel model = new RatioItemModel();
        model.setRatio(ratio);
        model.setItemSelected(selected);
        model.bind(view);
        // Finishes the generated model's bind step; 0 stands in for the adapter position.
        model.handlePostBind(view, 0);
        return view;
    }

    @Test
    public void ratioChipsSizeTheirIconsToTheRatio() {
        RatioItemView wide = bind(new AspectRatio(16, 9), true);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) wide.getBinding().icon.getLayoutParams();
        assertEquals(wide.getMaxIconSize(), params.width);
        // The expected height multiplies before dividing, as integer maths needs: with a max icon
        // size of 40 px it is 360 / 16 = 22, whereas 9 / 16 first would give 0.
        assertEquals(9 * wide.getMaxIconSize() / 16, params.height);
        assertEquals("16:9", wide.getBinding().label.getText().toString());
        assertTrue(wide.getBinding().container.isSelected());

        // FREE has no proportions, so its icon is the fixed 30 by 24 dp size rather than one
        // derived from a ratio.
        RatioItemView free = bind(FixedRatio.FREE, false);
        params = (FrameLayout.LayoutParams) free.getBinding().icon.getLayoutParams();
        assertEquals(ViewUtils.dpToPx(30, context), params.width);
        assertEquals(ViewUtils.dpToPx(24, context), params.height);
        assertEquals("Free", free.getBinding().label.getText().toString());
        assertFalse(free.getBinding().container.isSelected());
    }

    @Test
    public void controllerListsFreeOriginalAndFixedRatiosWithTheSelectedMarked() {
        // The click callback is ignored; it returns Unit because the controller takes a Kotlin
        // function.
        RatioController controller = new RatioController(r -> kotlin.Unit.INSTANCE);
        controller.setSelected(new AspectRatio(1, 1));
        // Epoxy posts model builds to the main thread, so the paused Robolectric looper must run
        // them before the models can be read.
        shadowOf(Looper.getMainLooper()).idle();
        List<EpoxyModel<?>> models = controller.getAdapter().getCopyOfModels();
        assertEquals(RatioKt.getCROP_RATIOS().size(), models.size());
        assertEquals(FixedRatio.FREE, ((RatioItemModel) models.get(0)).getRatio());
        assertEquals(FixedRatio.ORIGINAL, ((RatioItemModel) models.get(1)).getRatio());
        for (EpoxyModel<?> m : models) {
            RatioItemModel item = (RatioItemModel) m;
            // A new 1:1 instance is compared, so selection relies on AspectRatio value equality;
            // exactly the equal entry is marked.
            assertEquals(new AspectRatio(1, 1).equals(item.getRatio()), item.getItemSelected());
        }
    }

    @Test
    public void oneToOneFrameIsTheCentredSquare() {
        CropView view = new CropView(context, null);
        view.setBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        view.setRatio(new AspectRatio(1, 1));
        // For a 200 by 100 bitmap the largest 1:1 frame has side min(200, 100) = 100, centred so
        // left = (200 - 100) / 2 = 50 and right = 150; FREE covers the whole bitmap.
        assertEquals(new Rect(50, 0, 150, 100), view.cropRect());
        view.setRatio(FixedRatio.FREE);
        assertEquals(new Rect(0, 0, 200, 100), view.cropRect());
    }

    @Test
    public void cropSavesTheCroppedBitmapAsEditBitmapPng() throws Exception {
        CropStateHolder holder = new CropStateHolder(KoinJavaComponent.get(BitmapSaverHolder.class));
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // A solid colour lets the pixel check below prove the cropped content survived the save.
        bitmap.eraseColor(Color.BLUE);
        holder.setBitmap(bitmap);
        holder.crop(new Rect(50, 0, 150, 100));
        // Saving finishes asynchronously; this polls up to 200 times, idling the main looper and
        // sleeping 20 ms, so about 4 s at most. If Saved never arrives, the cast or getPath below
        // fails the test.
        for (int i = 0; i < 200 && !(holder.getCropState().getValue() instanceof CropState.Saved); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        CropState.Saved saved = (CropState.Saved) holder.getCropState().getValue();
        assertTrue(saved.getPath().endsWith("edit_bitmap.png"));
        Bitmap written = BitmapFactory.decodeStream(new FileInputStream(saved.getPath()));
        // The rect spans 150 - 50 = 100 wide and 100 high, so the file must be 100 by 100, not the
        // source's 200 by 100.
        assertEquals(100, written.getWidth());
        assertEquals(100, written.getHeight());
        assertEquals(Color.BLUE, written.getPixel(10, 10));
    }
}
