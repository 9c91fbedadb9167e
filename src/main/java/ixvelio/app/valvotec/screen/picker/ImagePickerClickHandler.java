/*
 * Routes an Epoxy model click to the matching handler on ImagePickerController, using one listener
 * instance per item type. The type is chosen by the kind passed at construction.
 */
package ixvelio.app.valvotec.screen.picker;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;

import items.CameraItemHolder;
import items.CameraItemModel;
import items.ImageItemHolder;
import items.ImageItemModel;
import items.PickerItemModel;
import items.SampleItemHolder;
import items.SampleItemModel;

public final class ImagePickerClickHandler implements OnModelClickListener<PickerItemModel, Object> {
    /**
     * 0 selects image items and 1 camera items; any other value selects sample items. The value
     * must match the model type this listener is registered on, or the casts in onClick throw
     * ClassCastException.
     */
    public final int kind;
    public final ImagePickerController controller;

    public ImagePickerClickHandler(ImagePickerController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onClick(PickerItemModel epoxyModel, Object viewHolder, View clickedView, int position) {
        // kind selects which item type this listener handles
        switch (kind) {
            case 0:
                ImagePickerController.onImageItemClick(controller, (ImageItemModel) epoxyModel, (ImageItemHolder) viewHolder, clickedView, position);
                return;
            case 1:
                ImagePickerController.onCameraItemClick(controller, (CameraItemModel) epoxyModel, (CameraItemHolder) viewHolder, clickedView, position);
                return;
            default:
                ImagePickerController.onSampleItemClick(controller, (SampleItemModel) epoxyModel, (SampleItemHolder) viewHolder, clickedView, position);
                return;
        }
    }
}
