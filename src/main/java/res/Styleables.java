package res;

import ixvelio.app.valvotec.R;

/** The app's styleable attribute arrays under the names the views read them by. */
public final class Styleables {
    public static final int[] LAYER_ACTION_ITEM_VIEW = R.styleable.LayerActionItemView;
    public static final int[] PROGRESS_VIEW = R.styleable.ProgressView;

    private Styleables() {
    }
}
