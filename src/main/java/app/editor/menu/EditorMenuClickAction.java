/*
 * Turns a click on the editor's main menu into one of three callbacks held by that menu. The kind
 * value is fixed at construction: 0 resizes, 1 adds text, and any other value inserts. Because it
 * is a one-argument Kotlin function, it can be passed wherever a click handler of View to Unit is
 * expected.
 */
package app.editor.menu;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuMainView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditorMenuClickAction extends Lambda implements Function1 {
    public final int kind;
    public final EditorMenuMainView menu;

    public EditorMenuClickAction(EditorMenuMainView menu, int kind) {
        // Arity 1 matches the single View argument that invoke takes.
        super(1);
        this.kind = kind;
        this.menu = menu;
    }

    public final void onMenuClick(View view) {
        int kind = this.kind;
        EditorMenuMainView menu = this.menu;
        // Any kind other than 0 or 1 falls to the insert branch. For example, kind 2 or kind -1
        // both call getInsertCallback.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                // The callback is read from the menu at click time, so a callback set after
                // construction is still used. A null callback makes the click a no-op.
                Function0 resizeCallback = menu.getResizeCallback();
                if (resizeCallback != null) {
                    resizeCallback.invoke();
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                Function0 addTextCallback = menu.getAddTextCallback();
                if (addTextCallback != null) {
                    addTextCallback.invoke();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                Function0 insertCallback = menu.getInsertCallback();
                if (insertCallback != null) {
                    insertCallback.invoke();
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        // All three branches do the same thing, and kind only changes behavior inside onMenuClick.
        // An argument that is not a View throws ClassCastException.
        switch (kind) {
            case 0:
                onMenuClick((View) p1);
                return unit;
            case 1:
                onMenuClick((View) p1);
                return unit;
            default:
                onMenuClick((View) p1);
                return unit;
        }
    }
}
