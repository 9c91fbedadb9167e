package ixvelio.app.valvotec.screen.removebg.customview;

/** The exception logged when the brush view has no size yet. */
public final class BrushViewSizeException extends Exception {
    public BrushViewSizeException() {
        super();
    }
}
