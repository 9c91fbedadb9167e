// Library name kept by the code: coil.request.ImageRequest.Builder with its fields as the shrunk code
// writes them (c = data, m = transition, K = precision and L = scale as ordinal + 1, 0 = unset);
// d/e = target(ImageView)/target(Target), a = build.
package p5;

import android.content.Context;
import android.widget.ImageView;

import coil.request.ImageRequest;
import coil.size.Precision;
import coil.size.Scale;
import coil.target.Target;

public final class g_2 {
    private final ImageRequest.Builder builder;
    public Object c;
    public s5.a_2 m;
    public int K;
    public int L;

    public g_2(Context context) {
        builder = new ImageRequest.Builder(context);
    }

    public final void d(ImageView imageView) {
        builder.target(imageView);
    }

    public final void e(Object target) {
        builder.target((Target) target);
    }

    public final ImageRequest a() {
        builder.data(c);
        if (m != null) {
            builder.transition(m.transition);
        }
        if (K > 0) {
            builder.precision(Precision.values()[K - 1]);
        }
        if (L > 0) {
            builder.scale(Scale.values()[L - 1]);
        }
        return builder.build();
    }
}
