/*
 * Read-only description of one editor layer: its id, title, transform, outline, shadow, and lock
 * and visibility flags.
 */
package app.editor.menu;

import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo;
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline;
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow;

public interface LayerItem {
    int getLayerId();

    LayerOutline getOutline();

    LayerShadow getShadow();

    String getTitle();

    LayerTransformInfo getTransformInfo();

    boolean isLocked();

    boolean isShow();
}
