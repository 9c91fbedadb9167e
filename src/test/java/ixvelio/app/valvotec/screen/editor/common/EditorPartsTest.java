/*
 * Checks editor building blocks under Robolectric with native graphics: the mapping from template
 * texts to TextItem, the Parcelable template models read back through TemplateParcelCreator, the
 * colour strip controller, the layer action item's colour attribute and the magnifier's drawing.
 * Each test builds its own objects, and Koin is stopped after each test.
 */
package ixvelio.app.valvotec.screen.editor.common;

import static org.junit.Assert.*;

import android.graphics.*;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.customview.*;
import ixvelio.app.valvotec.data.template.*;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem;
import ixvelio.app.valvotec.screen.editor.main.model.*;
import templates.TemplateParcelCreator;
import templates.TemplateUrls;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorPartsTest {

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Builds a template text with content "hello", alignment "left" and the given font and colour
     * string; the other arguments stay null or fixed.
     */
    private static Text text(Font font, String color) {
        return new Text(0, font, "hello", null, color, null, null, null, true, "left");
    }

    @Test
    public void mapsTemplateTextsWithFontsAndDefaults() {
        // Weight BOLD with family inter resolves to the inter_bold resource, the content is
        // upper-cased, "left" becomes gravity 8388611 and "#FF0000" parses to red on a transparent
        // background; textSize times lineSpacingMultiplier comes to 16.
        TextItem item = TextItemMapper.toTextItem(text(new Font("BOLD", "inter"), "#FF0000"));
        assertEquals(R.font.inter_bold, item.font.fontResId);
        assertEquals("HELLO", item.content);
        assertEquals(8388611, item.gravity);
        assertEquals(16f, item.textSize * item.lineSpacingMultiplier, 0f);
        assertEquals(Color.RED, item.textColor);
        assertEquals(Color.TRANSPARENT, item.backgroundColor);
        // An italic weight with no colour maps to oswald_medium with style 2.
        TextItem.TextFont italic = TextItemMapper.toTextItem(text(new Font("italic", "oswald"), null)).font;
        assertEquals(R.font.oswald_medium, italic.fontResId);
        assertEquals(2, italic.style);
    }

    @Test
    public void unknownFontAndMalformedColourFallBack() {
        // A family the mapper doesn't know falls back to inter_medium but keeps style 1 for bold,
        // and the malformed colour "#12" gives transparent text instead of throwing.
        TextItem item = TextItemMapper.toTextItem(text(new Font("bold", "NoSuchFamily"), "#12"));
        assertEquals(R.font.inter_medium, item.font.fontResId);
        assertEquals(1, item.font.style);
        assertEquals(Color.TRANSPARENT, item.textColor);
    }

    @Test
    public void everyParcelKindReadsBackWhatItsTypeWrites() {
        // Builds one instance of each template model. The array order is also the kind number that
        // TemplateParcelCreator takes, so the value at index i must be readable by creator kind i.
        Center center = new Center(0.25f, 0.75f);
        Position position = new Position(30f, center, 0.5f, true, null);
        Image image = new Image("a.png", "a", 10, 20);
        Text text = text(new Font("regular", "Inter"), "#000000");
        Concept concept = new Concept("c", image, text, "n", false, position, true, null,
                new ArrayList<>(Arrays.asList(new Concept("k", null, null, null, null, null, null, null, null))));
        LayerTransformInfo transform = new LayerTransformInfo(0.1f, 0.2f, 0.3f, 40f, 0.9f, -1, 1);
        Parcelable[] values = {
                new Background("b", image, "t", position, "#FFFFFF"), new BoundingBox(1f, null, 3f, 4f), center, concept,
                new Effect("e", new Attributes("#111111", 0.5f)), new Font("bold", "Inter"), image, position,
                TemplateUrls.defaultTemplate, text, transform,
                new EditorMenuBackgroundItem("#00FF00", Uri.parse("file:///x.png"), "bg", 3, transform, true, true,
                        new LayerShadow("#000000", 1, 2, 3, 4f, 0.5f), new LayerOutline("#FFFFFF", 2, 90, 1)),
                new LayerOutline("#FFFFFF", 2, 90, 1), new LayerShadow("#000000", 1, 2, 3, 4f, 0.5f)};
        // For each kind, the test writes the value, rewinds, reads it with the matching creator
        // and checks that the reader consumed exactly the written bytes. It then rewrites the copy
        // and compares bytes, so a field that is written but not read, or read in another order,
        // fails here.
        for (int kind = 0; kind < values.length; kind++) {
            Parcel parcel = Parcel.obtain();
            values[kind].writeToParcel(parcel, 0);
            byte[] written = parcel.marshall();
            parcel.setDataPosition(0);
            Object read = new TemplateParcelCreator(kind).createFromParcel(parcel);
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            Parcel again = Parcel.obtain();
            ((Parcelable) read).writeToParcel(again, 0);
            assertArrayEquals("kind " + kind, written, again.marshall());
        }
        // The default template is 1080 wide with a white background, and image URLs put width,
        // height and quality ahead of the file path.
        assertEquals(1080, TemplateUrls.defaultTemplate.getAspectRatio().getWidth());
        assertEquals("#FFFFFF", TemplateUrls.defaultTemplate.getBackground().getColor());
        assertTrue(TemplateUrls.buildImageUrl(200, 100, "a.png").endsWith("cdn-cgi/image/width=200,height=100,quality=100/valvotec/a.png"));
    }

    @Test
    public void colourStripListsPickerThenSwatchesAndSelects() {
        // With two swatches and the second one selected, the built model list holds the picker at
        // position 0 and the swatches from position 1 on, so position 2 is "#00FF00".
        ColorEpoxyController controller = new ColorEpoxyController();
        controller.setColors(Arrays.asList("#FF0000", "#00FF00"));
        controller.setSelectedItem("#00FF00");
        String[] picked = new String[1];
        controller.setCallbacks(new ColorPickerListener() {
            @Override public void onOpenColorPicker() { picked[0] = "picker"; }
            @Override public void onColorPicked(String color) { picked[0] = color; }
        });
        controller.requestModelBuild();
        // Idling the main looper lets a queued model build finish before the adapter is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(controller.getAdapter().getModelAtPosition(0) instanceof ColorPickerModel);
        assertTrue(((ColorItemModel) controller.getAdapter().getModelAtPosition(2)).selected);
        // A click on position 1 reports "#FF0000" to the callbacks and moves the selection to it.
        ColorEpoxyController.onColorClick(controller, "#FF0000", null, null, null, 1);
        assertEquals("#FF0000", picked[0]);
        assertEquals("#FF0000", controller.getSelectedItem());
    }

    @Test
    public void actionItemTakesALiteralTextColour() {
        // The textColor attribute, given as a literal ARGB string, reaches the inner TextView
        // unchanged.
        LayerActionItemView item = new LayerActionItemView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.textColor, "#FF00AA00").build());
        assertEquals(0xFF00AA00, item.getTextView().getCurrentTextColor());
    }

    @Test
    public void magnifierShowsTheContentAroundTheTouchPoint() {
        // The content is black with a 20 by 20 green square around (100, 100). The magnifier is 40
        // by 40 and pointed at (100, 100), so it must show green at its centre (20, 20) and black
        // near its left edge at (2, 20).
        View content = new View(RuntimeEnvironment.getApplication()) {
            @Override public void draw(Canvas canvas) { canvas.drawColor(Color.BLACK); canvas.clipRect(90, 90, 110, 110); canvas.drawColor(Color.GREEN); }
        };
        MagnifierView magnifier = new MagnifierView(RuntimeEnvironment.getApplication(), null);
        magnifier.content = content;
        magnifier.offsetX = 100;
        magnifier.offsetY = 100;
        magnifier.layout(0, 0, 40, 40);
        magnifier.onSizeChanged(40, 40, 0, 0);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        magnifier.draw(new Canvas(bitmap));
        assertEquals(Color.GREEN, bitmap.getPixel(20, 20));
        assertEquals(Color.BLACK, bitmap.getPixel(2, 20));
    }
}
