// Library name kept by the code: coil.target.Target under its shrunk name (e = onSuccess, g = onError, i = onStart).
package r5;

import android.graphics.drawable.Drawable;

import coil.target.Target;

public interface a_2 extends Target {
    void e(Drawable result);

    void g(Drawable error);

    void i(Drawable placeholder);

    @Override
    default void onSuccess(Drawable result) {
        e(result);
    }

    @Override
    default void onError(Drawable error) {
        g(error);
    }

    @Override
    default void onStart(Drawable placeholder) {
        i(placeholder);
    }
}
