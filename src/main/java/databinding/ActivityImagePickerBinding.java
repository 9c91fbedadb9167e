/*
 * Holds the image picker screen's views: the album title, the album and image lists and the ad
 * container, found once in the inflated layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.valvotec.R;

/** View binding of layout/activity_image_picker.xml. */
public final class ActivityImagePickerBinding {
    public final LinearLayout rootView;
    public final TextView albumName;
    public final EpoxyRecyclerView albumList;
    public final EpoxyRecyclerView imageList;
    public final FrameLayout adView;

    /**
     * The constructor is private, so instances come only from inflate or bind.
     */
    private ActivityImagePickerBinding(LinearLayout rootView, TextView albumName, EpoxyRecyclerView albumList,
            EpoxyRecyclerView imageList, FrameLayout adView) {
        this.rootView = rootView;
        this.albumName = albumName;
        this.albumList = albumList;
        this.imageList = imageList;
        this.adView = adView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityImagePickerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets its layout params only when it is attached,
        // for example by setContentView.
        return bind(inflater.inflate(R.layout.activity_image_picker, null, false));
    }

    public static ActivityImagePickerBinding bind(View root) {
        // The root must be a LinearLayout or the cast throws; an id missing from the layout leaves
        // its field null.
        return new ActivityImagePickerBinding((LinearLayout) root, root.findViewById(R.id.album_name),
                root.findViewById(R.id.album_list), root.findViewById(R.id.image_list), root.findViewById(R.id.ad_view));
    }
}
