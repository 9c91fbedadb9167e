// Library class kept by the code under another name: the pan-and-pinch zoom layout of zoomlayout 1.9.0 (com.otaliastudios.zoom.ZoomLayout).
package zoom;

import android.content.Context;
import android.util.AttributeSet;

import com.otaliastudios.zoom.ZoomLayout;

public class PremiumClickListener extends ZoomLayout {

    public PremiumClickListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
