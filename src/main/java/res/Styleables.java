/*
 * Exposes two views' styleable attribute arrays as constants, for obtaining their styled
 * attributes.
 */
package res;

import ixvelio.app.valvotec.R;

public final class Styleables {
    public static final int[] LAYER_ACTION_ITEM_VIEW = R.styleable.LayerActionItemView;
    public static final int[] PROGRESS_VIEW = R.styleable.ProgressView;

    private Styleables() {
    }
}
