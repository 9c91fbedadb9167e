// Library name kept by the code: coil.request.ImageRequest.Builder with data as a field and a
// crossfade() without arguments (the default crossfade); hands on to the real builder.
package imagerequest;

import android.content.Context;
import android.widget.ImageView;

import coil.request.ImageRequest;

public final class ImageRequestBuilder {
    private final ImageRequest.Builder builder;
    public Object data;

    public ImageRequestBuilder(Context context) {
        builder = new ImageRequest.Builder(context);
    }

    public ImageRequestBuilder target(ImageView imageView) {
        builder.target(imageView);
        return this;
    }

    public ImageRequestBuilder crossfade() {
        builder.crossfade(true);
        return this;
    }

    public ImageRequestBuilder placeholder(int drawableResId) {
        builder.placeholder(drawableResId);
        return this;
    }

    public ImageRequest build() {
        return builder.data(data).build();
    }
}
