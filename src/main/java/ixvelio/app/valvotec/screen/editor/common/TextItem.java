package ixvelio.app.valvotec.screen.editor.common;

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

    public static final class TextFont {
        public final int fontResId;
        public final int style;
        public final String variant;

        public TextFont(int fontResId, int style, String variant) {
            this.fontResId = fontResId;
            this.style = style;
            this.variant = variant;
        }

        public TextFont(int fontResId, int style, int mask) {
            this(fontResId, style, "regular");
        }
    }
}
