package collector;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ixvelio.app.valvotec.screen.removebg.crop.CropImageFragment;

/**
 * Flow collectors bound to a fragment, by kind; called as a suspend block (value, continuation)
 * that finishes at once. Kind 1: the crop screen shows the emitted bitmap.
 */
public final class FragmentCollector implements Function2<Object, Object, Object> {
    public final Object fragment;
    public final int kind;

    public FragmentCollector(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        if (kind == 1) {
            ((CropImageFragment) fragment).showBitmap((Bitmap) value);
        }
        return Unit.INSTANCE;
    }
}
