// Library name kept by the code: coil.Coil (imageLoader = the app's singleton ImageLoader).
package images;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

public final class ImageLoaders {
    private ImageLoaders() {
    }

    public static ImageLoader imageLoader(Context context) {
        return Coil.imageLoader(context);
    }
}
