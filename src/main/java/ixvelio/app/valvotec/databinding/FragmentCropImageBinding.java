/*
 * Binds the crop screen's layout: the crop view, the ratio list, the done button and a progress
 * bar. Each is looked up once by id when the binding is built.
 */
package ixvelio.app.valvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.removebg.crop.CropView;

/** View binding of layout fragment_crop_image. */
public final class FragmentCropImageBinding {
    private final View rootView;
    public final CropView cropView;
    public final EpoxyRecyclerView ratioList;
    public final Button btnDone;
    public final ProgressBar progress;

    private FragmentCropImageBinding(View root) {
        this.rootView = root;
        this.cropView = root.findViewById(R.id.cropView);
        this.ratioList = root.findViewById(R.id.ratioList);
        this.btnDone = root.findViewById(R.id.btnDone);
        // The field is named `progress`, but the view's id in the layout is `cropProgress`.
        this.progress = root.findViewById(R.id.cropProgress);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentCropImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unlike the other inflate methods, this passes `attachToParent` straight to the inflater.
        // When it is true, the inflater returns the parent itself, so `getRoot` gives the parent
        // and every lookup searches the whole parent.
        return new FragmentCropImageBinding(inflater.inflate(R.layout.fragment_crop_image, parent, attachToParent));
    }
}
