package ixvelio.app.valvotec.screen.editor.common;

import java.util.Objects;

/**
 * A text layer's content and style as the editor draws it. Colours are ARGB ints, sizes in sp.
 */
public final class TextItem {
    public final String id;
    public final String content;
    public final float textSize;
    public final int textColor;
    public final int gravity;
    public final TextFont font;
    public final float letterSpacing;
    public final float lineSpacingMultiplier;
    public final int backgroundColor;
    public final boolean allCaps;

    public TextItem(String id, String content, float textSize, int textColor, int gravity, TextFont font,
                    float letterSpacing, float lineSpacingMultiplier, int backgroundColor, boolean allCaps) {
        this.id = id;
        this.content = content;
        this.textSize = textSize;
        this.textColor = textColor;
        this.gravity = gravity;
        this.font = font;
        this.letterSpacing = letterSpacing;
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        this.backgroundColor = backgroundColor;
        this.allCaps = allCaps;
    }

    public TextItem withTextColor(int color) {
        return new TextItem(id, content, textSize, color, gravity, font, letterSpacing, lineSpacingMultiplier, backgroundColor, allCaps);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextItem)) return false;
        TextItem t = (TextItem) o;
        return Objects.equals(id, t.id) && Objects.equals(content, t.content) && textSize == t.textSize
                && textColor == t.textColor && gravity == t.gravity && Objects.equals(font, t.font)
                && letterSpacing == t.letterSpacing && lineSpacingMultiplier == t.lineSpacingMultiplier
                && backgroundColor == t.backgroundColor && allCaps == t.allCaps;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, content, textSize, textColor, gravity, font, allCaps);
    }

    /** A font file (R.font id), its Typeface style (0 normal, 1 bold, 2 italic, 3 bold italic) and variant. */
    public static final class TextFont {
        public final int fontResId;
        public final int style;
        public final String variant;

        public TextFont(int fontResId, int style, String variant) {
            this.fontResId = fontResId;
            this.style = style;
            this.variant = variant;
        }

        /** Kotlin's default-argument form: bit 2 of the mask leaves variant at its default, "regular". */
        public TextFont(int fontResId, int style, int mask) {
            this(fontResId, style, "regular");
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof TextFont)) return false;
            TextFont f = (TextFont) o;
            return fontResId == f.fontResId && style == f.style && Objects.equals(variant, f.variant);
        }

        @Override
        public int hashCode() {
            return Objects.hash(fontResId, style, variant);
        }

        @Override
        public String toString() {
            return "TextFont(fontResId=" + fontResId + ", style=" + style + ", variant=" + variant + ")";
        }
    }
}
