/*
 * Holds references to the views of layout activity_layer_editor under a LinearLayout root: undo,
 * redo and save buttons, the preview, three editor menus and an insert-menu container. Each view
 * is looked up once, in the constructor. inflate builds the tree without a parent, so the caller
 * must attach getRoot to a window or parent before the views appear.
 */
package ixvelio.app.valvotec.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundView;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageView;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuMainView;
import ixvelio.app.valvotec.screen.editor.main.preview.EditorPreviewView;

public final class ActivityLayerEditorBinding {
    private final LinearLayout rootView;
    public final TextView btnUndo;
    public final TextView btnRedo;
    public final TextView btnSave;
    public final EditorPreviewView previewView;
    public final EditorMenuMainView menuMain;
    public final EditorMenuImageView menuImage;
    public final EditorMenuBackgroundView menuBackground;
    public final FrameLayout insertMenuContainer;

    /**
     * findViewById returns null for an id the layout lacks, and no field is checked for null.
     * Assigning to a typed field throws ClassCastException when the found view has a different
     * type.
     */
    private ActivityLayerEditorBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.btnUndo = rootView.findViewById(R.id.btnUndo);
        this.btnRedo = rootView.findViewById(R.id.btnRedo);
        this.btnSave = rootView.findViewById(R.id.btnSave);
        this.previewView = rootView.findViewById(R.id.previewView);
        this.menuMain = rootView.findViewById(R.id.menuMain);
        this.menuImage = rootView.findViewById(R.id.menuImage);
        this.menuBackground = rootView.findViewById(R.id.menuBackground);
        this.insertMenuContainer = rootView.findViewById(R.id.insertMenuContainer);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLayerEditorBinding inflate(LayoutInflater inflater) {
        // Because there is no parent, the root's layout parameters from the XML are not generated.
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new ActivityLayerEditorBinding((LinearLayout) inflater.inflate(R.layout.activity_layer_editor, null, false));
    }
}
