/*
 * Shows the editor's top menu as a horizontal Epoxy list of three fixed buttons: resize, add text
 * and insert. Each button's click handler is an EditorMenuClickAction holding this view and a
 * code, 0, 1 or 2 in that order. scrollToPosition runs a scroll action in a coroutine tied to this
 * view.
 */
package ixvelio.app.valvotec.screen.editor.main.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.editor.menu.EditorMenuClickAction
import app.editor.menu.ScrollMenuToPositionAction
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.valvotec.util.ViewUtils
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.databinding.LayoutEpoxyHolderBinding
import kotlinx.coroutines.launch
import scope.ViewScopes

class EditorMenuMainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val epoxyHolder = LayoutEpoxyHolderBinding.inflate(LayoutInflater.from(context), this, true)
    var resizeCallback: (() -> Unit)? = null
    var addTextCallback: (() -> Unit)? = null
    var insertCallback: (() -> Unit)? = null

    private val controller = object : EpoxyController() {
        override fun buildModels() {
            // The fixed string ids let Epoxy match each button row across rebuilds.
            MenuButtonModel(R.string.editor_menu_resize, EditorMenuClickAction(this@EditorMenuMainView, 0))
                .id("menu_resize").addTo(this)
            MenuButtonModel(R.string.editor_menu_add_text, EditorMenuClickAction(this@EditorMenuMainView, 1))
                .id("menu_add_text").addTo(this)
            MenuButtonModel(R.string.editor_menu_insert, EditorMenuClickAction(this@EditorMenuMainView, 2))
                .id("menu_insert").addTo(this)
        }
    }

    init {
        epoxyHolder.epoxyRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        epoxyHolder.epoxyRecyclerView.setController(controller)
        controller.requestModelBuild()
    }

    fun scrollToPosition(position: Int) {
        ViewScopes.scopeOf(this).launch { ScrollMenuToPositionAction(this@EditorMenuMainView, position)() }
    }

    /**
     * A button model that binds one label string and one click action to a TextView inflated from
     * item_editor_menu_button.
     */
    class MenuButtonModel(private val labelRes: Int, private val action: EditorMenuClickAction) : EpoxyModel<TextView>() {
        override fun getDefaultLayout() = R.layout.item_editor_menu_button

        override fun bind(view: TextView) {
            view.setText(labelRes)
            ViewUtils.setOnClick(view, action)
        }

        override fun unbind(view: TextView) {
            // Clearing the listener stops a recycled view from running this model's action.
            view.setOnClickListener(null)
        }

        /**
         * Equality covers the id and the label but not the action, so a model that differs only in
         * its action counts as unchanged and is not rebound. hashCode mixes in the label to stay
         * consistent.
         */
        override fun equals(other: Any?) = other is MenuButtonModel && super.equals(other) && other.labelRes == labelRes
        override fun hashCode() = super.hashCode() * 31 + labelRes
    }
}
