// Library name kept by the code: coil.Coil (c = imageLoader(context)).
package x7;

import android.content.Context;

import coil.Coil;

public final class g_2 {
    private g_2() {
    }

    public static f5.l_2 c(Context context) {
        return new f5.l_2(Coil.imageLoader(context));
    }
}
