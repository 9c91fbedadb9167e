/*
 * Holds the views of layout activity_remove_background under a FrameLayout root: the editor view,
 * the MiniMapImageView, the next, erase, restore, undo and redo buttons, a progress bar, an error
 * text and a crop container. The constructor only looks views up. The custom views are created by
 * inflation through their Context and AttributeSet constructors, so MiniMapImageView builds its
 * magnifier at that point.
 */
package ixvelio.app.valvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.customview.MiniMapImageView;
import ixvelio.app.valvotec.screen.removebg.customview.RemoveBackgroundEditorView;

/** View binding of layout activity_remove_background. */
public final class ActivityRemoveBackgroundBinding {
    private final FrameLayout rootView;
    public final RemoveBackgroundEditorView editorView;
    public final MiniMapImageView miniMap;
    public final Button btnNext;
    public final Button btnErase;
    public final Button btnRestore;
    public final Button btnUndo;
    public final Button btnRedo;
    public final ProgressBar progress;
    public final TextView errorText;
    public final FrameLayout cropContainer;

    /**
     * Lookups run once. An id missing from the layout leaves its field null, and a view of another
     * type throws ClassCastException on assignment.
     */
    private ActivityRemoveBackgroundBinding(FrameLayout root) {
        this.rootView = root;
        this.editorView = root.findViewById(R.id.editorView);
        this.miniMap = root.findViewById(R.id.miniMap);
        this.btnNext = root.findViewById(R.id.btnNext);
        this.btnErase = root.findViewById(R.id.btnErase);
        this.btnRestore = root.findViewById(R.id.btnRestore);
        this.btnUndo = root.findViewById(R.id.btnUndo);
        this.btnRedo = root.findViewById(R.id.btnRedo);
        this.progress = root.findViewById(R.id.progress);
        this.errorText = root.findViewById(R.id.errorText);
        this.cropContainer = root.findViewById(R.id.cropContainer);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityRemoveBackgroundBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's XML layout parameters are
        // not applied and the caller must attach getRoot. The cast assumes a FrameLayout root.
        return new ActivityRemoveBackgroundBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_remove_background, null, false));
    }
}
