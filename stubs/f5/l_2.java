// Library name kept by the code: coil.ImageLoader (b = enqueue); hands on to the real loader.
package f5;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

public final class l_2 {
    public final ImageLoader loader;

    public l_2(ImageLoader loader) {
        this.loader = loader;
    }

    public final Disposable b(ImageRequest request) {
        return loader.enqueue(request);
    }
}
