package items;

import android.view.View;

import ixvelio.app.valvotec.R;

/** The grid's first cell: takes a new picture with the camera. */
public final class CameraItemModel extends PickerItemModel {

    public CameraItemModel() {
        id("camera");
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_picker_camera;
    }

    @Override
    public void bind(Object view) {
        View itemView = (View) view;
        bindClick(itemView, CameraItemHolder.of(itemView));
    }
}
