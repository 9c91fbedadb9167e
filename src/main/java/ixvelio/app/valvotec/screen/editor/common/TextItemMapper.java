/*
 * Converts a template Text record into a TextItem, filling in a fixed default for each absent
 * property. Alignment becomes an Android gravity constant. The Font is resolved against the static
 * fontTable: an exact case-insensitive match on variant and family reuses that table entry's
 * TextFont, a family-only match borrows that entry's font resource with a style derived from the
 * variant, and anything else falls back to Inter medium. Content, size, spacing, colours and the
 * all-caps flag are read afterwards and passed to a single TextItem constructor call.
 */
package ixvelio.app.valvotec.screen.editor.common;

import kotlin.text.StringsKt;

import kotlin.Pair;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.template.Font;
import ixvelio.app.valvotec.data.template.Text;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.ColorUtils;

import kotlin.collections.MapsKt;

/**
 * Only static members: the conversion method and the font table it reads.
 */
public abstract class TextItemMapper {

    /**
     * Never returns null; the getters of text are called without checking text itself, so a null
     * argument fails at the first line, while each nullable property of a non-null Text falls back
     * to a default.
     */
    public static final TextItem toTextItem(Text text) {
        int gravity;
        Object fontObj;
        TextItem.TextFont textFont;
        String font;
        String alignment = text.getAlignment();
        // Gravity.CENTER unless the alignment asks for Gravity.START (8388611) or Gravity.END (8388613)
        gravity = 17;
        // A null or unrecognised alignment such as "justify" keeps the centred gravity; the switch
        // is case-sensitive, so "Left" also stays centred.
        if (alignment != null) {
            switch (alignment) {
                case "end":
                case "right":
                    gravity = 8388613;
                    break;
                case "left":
                case "start":
                    gravity = 8388611;
                    break;
                default:
                    break;
            }
        }

        Font font2 = text.getFont();
        if (font2 != null) {
            // mapOf with several pairs keeps insertion order, so both scans below return the first
            // matching entry in the order the table is declared.
            Map map = fontTable;
            Iterator it = map.keySet().iterator();
            // Look for an entry whose variant and family both match, ignoring case
            while (true) {
                if (!it.hasNext()) {
                    fontObj = null;
                    break;
                } else {
                    fontObj = it.next();
                    Font font3 = (Font) fontObj;
                    // Case is ignored on both parts, so a template asking for variant "Regular" of
                    // family "inter" hits the "regular"/"Inter" entry.
                    if (StringsKt.equals(font3.getVariant(), font2.getVariant(), true) && StringsKt.equals(font3.getFamilyName(), font2.getFamilyName(), true)) {
                        break;
                    }
                }
            }

            Font font4 = (Font) fontObj;
            if (font4 != null) {
                // The key found by the scan is looked up directly, so the stored TextFont,
                // including its own style value, is used unchanged.
                Object obj = map.get(font4);
                textFont = (TextItem.TextFont) obj;
            } else {
                String variant = font2.getVariant();
                if (variant != null) {
                    // Locale.ROOT keeps the lowering independent of the device language, so the
                    // switch below sees the same strings on every device.
                    String lowerCase = variant.toLowerCase(Locale.ROOT);
                    font = lowerCase;
                } else {
                    font = null;
                }
                // Typeface style: 1 = bold, 2 = italic, 3 = bold italic
                int style = 0;
                // Only these four lower-case names set a style; any other variant, numeric weights
                // like "700" included, leaves 0.
                if (font != null) {
                    switch (font) {
                        case "italic":
                            style = 2;
                            break;
                        case "bold":
                            style = 1;
                            break;
                        case "semibold":
                            style = 1;
                            break;
                        case "bold_italic":
                            style = 3;
                            break;
                        default:
                            break;
                    }
                }

                // Fall back to the font file of any entry of the same family
                Object obj;
                // This scan ignores the variant: for example {"italic", "SVN-Gotham"} has no exact
                // key, gets style 2 above, and takes the first SVN-Gotham entry, "Regular", whose
                // resource is svn_gotham_black.
                Iterator it2 = map.keySet().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                    if (StringsKt.equals(((Font) obj).getFamilyName(), font2.getFamilyName(), true)) {
                        break;
                    }
                }

                Font font5 = (Font) obj;
                // Inter medium is kept when no entry shares the family, so an unknown family such
                // as "Arial" ends with inter_medium plus whatever style its variant produced.
                int i = R.font.inter_medium;
                if (font5 != null) {
                    TextItem.TextFont textFont2 = (TextItem.TextFont) map.get(font5);
                    // The resource is read as a nullable Integer, so an absent TextFont or
                    // resource id leaves the Inter default in place.
                    Integer fontRes = textFont2 != null ? textFont2.fontResId : null;
                    if (fontRes != null) {
                        i = fontRes;
                    }
                }
                textFont = new TextItem.TextFont(i, style, 4);
            }
        } else {
            // Without any Font the result uses Inter medium with style 0, the same resource and
            // style as the table's regular Inter entry.
            textFont = new TextItem.TextFont(R.font.inter_medium, 0, 4);
        }
        // The Text's own string form is passed as the first TextItem argument.
        String textString = text.toString();
        String content = text.getContent();
        if (content == null) {
            content = "";
        }
        // Comparing against Boolean.TRUE treats a null allCaps as false; Locale.ROOT avoids
        // language-specific casing such as the Turkish dotted i.
        if (Intrinsics.areEqual(text.getAllCaps(), Boolean.TRUE)) {
            String upperCase = content.toUpperCase(Locale.ROOT);
            content = upperCase;
        }

        Float fontSize = text.getFontSize();
        // 16 is used only when no size is given; a present size, zero included, is taken as is.
        float textSize = 16f;
        if (fontSize != null) {
            textSize = fontSize.floatValue();
        }
        // Both colours go through ColorUtils.parseColor with the strings exactly as the template
        // holds them.
        int foregroundColor = ColorUtils.parseColor(text.getForegroundColor());
        Float characterSpacing = text.getCharacterSpacing();
        // Spacing defaults are no extra letter spacing and a line-spacing multiplier of 1.
        float letterSpacing = 0.0f;
        if (characterSpacing != null) {
            letterSpacing = characterSpacing.floatValue();
        }
        Float lineSpacing = text.getLineSpacing();
        float lineSpacingMultiplier = 1.0f;
        if (lineSpacing != null) {
            lineSpacingMultiplier = lineSpacing.floatValue();
        }
        // The same null-as-false test is repeated so the flag stored in the item agrees with the
        // casing already applied to content.
        boolean allCaps = Intrinsics.areEqual(text.getAllCaps(), Boolean.TRUE);
        int backgroundColor = ColorUtils.parseColor(text.getBackgroundColor());

        return new TextItem(textString, content, textSize, foregroundColor, gravity, textFont, letterSpacing, lineSpacingMultiplier, backgroundColor, allCaps);
    }

    /**
     * Keys pair a variant with a family, and lookups compare both case-insensitively, so keys
     * differing only in case would collide and the first in declaration order would win. In each
     * TextFont the second argument is a style value such as 1 for bold, and the third is a variant
     * label.
     */
    public static final Map fontTable = MapsKt.mapOf(
            new Pair(new Font("regular", "Inter"), new TextItem.TextFont(R.font.inter_medium, 0, "regular")),
            new Pair(new Font("bold", "Inter"), new TextItem.TextFont(R.font.inter_bold, 0, "bold")),
            new Pair(new Font("bold", "Plusjakartasans"), new TextItem.TextFont(R.font.plusjakartasans_semi_bold, 1, "bold")),


            new Pair(new Font("regular", "Bungeeoutline"), new TextItem.TextFont(R.font.bungeeoutline_regular, 0, "regular")),
            new Pair(new Font("regular", "cherrybomboner"), new TextItem.TextFont(R.font.cherrybombone_regular, 0, "regular")),
            new Pair(new Font("regular", "Bungeeshade"), new TextItem.TextFont(R.font.bungeeshade_regular, 0, "regular")),
            new Pair(new Font("Semibold", "Oswald"), new TextItem.TextFont(R.font.oswald_medium, 0, "Semibold")),
            new Pair(new Font("regular", "UTMAptima"), new TextItem.TextFont(R.font.utm_aptima, 0, "regular")),
            new Pair(new Font("bold", "UTMAptima"), new TextItem.TextFont(R.font.utm_aptima_bold, 0, "bold")),
            new Pair(new Font("BoldItalic", "UTMAptima"), new TextItem.TextFont(R.font.utm_aptima_bold_italic, 0, "BoldItalic")),
            new Pair(new Font("100", "PoppinsVN"), new TextItem.TextFont(R.font.poppinsvn_100, 0, "100")),
            new Pair(new Font("200", "PoppinsVN"), new TextItem.TextFont(R.font.poppinsvn_200, 0, "200")),
            new Pair(new Font("300", "PoppinsVN"), new TextItem.TextFont(R.font.poppinsvn_300, 0, "300")),
            new Pair(new Font("400", "PoppinsVN"), new TextItem.TextFont(R.font.poppinsvn_400, 0, "400")),
            new Pair(new Font("500", "PoppinsVN"), new TextItem.TextFont(R.font.poppinsvn_500, 0, "500")),
            new Pair(new Font("600", "PoppinsVN"), new TextItem.TextFont(R.font.poppinsvn_600, 0, "600")),
            new Pair(new Font("800", "PoppinsVN"), new TextItem.TextFont(R.font.poppinsvn_800, 0, "800")),
            new Pair(new Font("Regular", "SVN-Gotham"), new TextItem.TextFont(R.font.svn_gotham_black, 0, "regular")),
            new Pair(new Font("bold", "SVN-Gotham"), new TextItem.TextFont(R.font.svn_gotham_bold, 1, "bold")),
            new Pair(new Font("Black", "SVN-Gotham"), new TextItem.TextFont(R.font.svn_gotham_black, 0, "black")),
            new Pair(new Font("Ultra", "SVN-Gotham"), new TextItem.TextFont(R.font.svn_gotham_ultra, 0, "Ultra")),
            new Pair(new Font("BlackItalic", "SVN-Gotham"), new TextItem.TextFont(R.font.svn_gotham_black_italic, 0, "BlackItalic")),
            new Pair(new Font("black italic", "SVN-Gotham"), new TextItem.TextFont(R.font.svn_gotham_black_italic, 0, "black italic")),
            new Pair(new Font("Regular", "SVN-Canopee"), new TextItem.TextFont(R.font.svn_canopee, 0, "regular")),
            new Pair(new Font("Regular", "SVN-Lostar"), new TextItem.TextFont(R.font.svn_lostar, 0, "regular")),
            new Pair(new Font("Regular", "SVN-Bestagrach"), new TextItem.TextFont(R.font.svn_bestagrach, 0, "regular")),
            new Pair(new Font("Regular", "SVN-Helga"), new TextItem.TextFont(R.font.svn_helga, 0, "regular")),
            new Pair(new Font("Regular", "WindSong"), new TextItem.TextFont(R.font.windsong_regular, 0, "regular")),
            new Pair(new Font("Regular", "SVN-MoonEarth"), new TextItem.TextFont(R.font.svn_moon_earth, 0, "regular")),
            new Pair(new Font("LightItalic", "iCielAlbra"), new TextItem.TextFont(R.font.icielalbra_lightitalic, 0, "LightItalic")),
            new Pair(new Font("regular", "foldit_variablefont_wght"), new TextItem.TextFont(R.font.foldit_variablefont_wght, 0, "regular")),
            new Pair(new Font("bold", "robotomono_variablefont_wght"), new TextItem.TextFont(R.font.robotomono_variablefont_wght, 1, "bold")),
            new Pair(new Font("regular", "greatvibes"), new TextItem.TextFont(R.font.greatvibes_regular, 0, "regular")),
            new Pair(new Font("regular", "electrolize"), new TextItem.TextFont(R.font.electrolize_regular, 0, "regular")),
            new Pair(new Font("regular", "neonderthaw"), new TextItem.TextFont(R.font.neonderthaw_regular, 0, "regular")),
            new Pair(new Font("regular", "mansalva"), new TextItem.TextFont(R.font.mansalva_regular, 0, "regular")),
            new Pair(new Font("regular", "sedgwickave"), new TextItem.TextFont(R.font.sedgwickave_regular, 0, "regular")),
            new Pair(new Font("regular", "vt323_regular"), new TextItem.TextFont(R.font.vt323_regular, 0, "regular"))
    );

}
