/*
 * Epoxy model for a RatioItemView built in code. bind copies the ratio, selection flag and click
 * listener onto the view, and handlePostBind then sizes the icon and picks its drawable and label
 * from the ratio now on the view. Equality, hashing and the incremental bind treat the listener
 * only by whether it is null. addTo requires the ratio setter to have run.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import ixvelio.app.valvotec.util.ViewUtils

import java.util.BitSet

import ixvelio.app.valvotec.R

class RatioItemModel : EpoxyModel<RatioItemView>(), GeneratedModel<RatioItemView> {
  /**
   * Any assignment, null included, sets bit 0, so addTo checks that the setter ran rather than
   * that a ratio is present.
   */
  var ratio: Ratio? = null
    set(value) {
      // Setting the ratio marks it assigned (bit 0), which addTo requires.
      assignedAttributes.set(0)
      field = value
    }
  /**
   * Only bit 0 is read or written here, and the other two bits stay clear.
   */
  val assignedAttributes = BitSet(3)
  var itemSelected = false
  /**
   * Compared only as null versus non-null in equals, hashCode and the incremental bind.
   */
  var clickListener: View.OnClickListener? = null

  override fun handlePreBind(holder: EpoxyViewHolder, view: RatioItemView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun handlePostBind(view: RatioItemView, position: Int) {
    // Size, icon and label below read the view's own fields, so they reflect whatever bind last
    // assigned.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    val binding = view.binding
    val icon = binding.icon
    // The cast assumes the icon sits in a FrameLayout, and any other parent's params throw
    // ClassCastException here.
    val params = icon.layoutParams as FrameLayout.LayoutParams
    // icon box follows the ratio's shape, bounded by the view's maximum icon size
    val size = when (val ratio = view.ratio) {
      // A null or unrecognised ratio on the view reaches the else branch and throws
      // NoWhenBranchMatchedException, and the drawable and label switches below do the same.
      FixedRatio.FREE -> Pair(ViewUtils.dpToPx(30, view.context), ViewUtils.dpToPx(24, view.context))
      FixedRatio.ORIGINAL -> Pair(ViewUtils.dpToPx(28, view.context), ViewUtils.dpToPx(28, view.context))
      is AspectRatio -> if (ratio.width == ratio.height) {
        val side = ViewUtils.dpToPx(28, view.context)
        Pair(side, side)
      } else {
        val maxSize = view.maxIconSize
        // Integer math: with maxIconSize 100, 16:9 gives 100x56 and 9:16 gives 56x100, since
        // 900/16 truncates to 56.
        if (ratio.width > ratio.height) {
          Pair(maxSize, ratio.height * maxSize / ratio.width)
        } else {
          Pair(ratio.width * maxSize / ratio.height, maxSize)
        }
      }
      else -> throw NoWhenBranchMatchedException()
    }
    params.width = size.first
    params.height = size.second
    // Assigning the params back is what requests a new layout, so changing width and height alone
    // would not resize the icon.
    icon.layoutParams = params
    binding.icon.setImageResource(
      when (view.ratio) {
        FixedRatio.FREE -> R.drawable.ic_ratio_free_normal
        FixedRatio.ORIGINAL -> R.drawable.ic_ratio_original
        is AspectRatio -> R.drawable.ic_ratio_normal
        else -> throw NoWhenBranchMatchedException()
      }
    )
    // An AspectRatio of 4 by 3 is labelled "4:3", while FREE and ORIGINAL use string resources.
    binding.label.text = when (val ratio = view.ratio) {
      FixedRatio.FREE -> view.resources.getString(R.string.common_free)
      FixedRatio.ORIGINAL -> view.resources.getString(R.string.common_original)
      is AspectRatio -> "${ratio.width}:${ratio.height}"
      else -> throw NoWhenBranchMatchedException()
    }
    val container = binding.container
    container.isSelected = view.itemSelected
    container.setOnClickListener(view.clickListener)
  }

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
    // This runs after the model has already been handed to the controller, so a model whose ratio
    // setter never ran is added first and then throws.
    if (!assignedAttributes.get(0)) {
      throw IllegalStateException("A value is required for setRatio")
    }
  }

  /**
   * Against a previous RatioItemModel, only properties that differ are pushed. A change from one
   * non-null listener to another is not pushed, matching equals.
   */
  override fun bind(view: RatioItemView, previousModel: EpoxyModel<*>) {
    if (previousModel !is RatioItemModel) {
      view.clickListener = clickListener
      view.itemSelected = itemSelected
      view.ratio = ratio
    } else {
      if ((clickListener == null) != (previousModel.clickListener == null)) {
        view.clickListener = clickListener
      }
      if (itemSelected != previousModel.itemSelected) {
        view.itemSelected = itemSelected
      }
      if (ratio != previousModel.ratio) {
        view.ratio = ratio
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is RatioItemModel) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }
    if (ratio != other.ratio) {
      return false
    }
    if (itemSelected != other.itemSelected) {
      return false
    }
    return (clickListener == null) == (other.clickListener == null)
  }

  override fun bind(view: RatioItemView) {
    view.clickListener = clickListener
    view.itemSelected = itemSelected
    view.ratio = ratio
  }

  override fun buildView(group: ViewGroup): View {
    val view = RatioItemView(group.context)
    view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    return view
  }

  /**
   * Mirrors equals: the listener adds only 1 or 0 by presence, so equal models hash equally.
   */
  override fun hashCode(): Int {
    var result = super.hashCode()
    // four slots that always hash to zero
    result = 31 * result + 0
    result = 31 * result + 0
    result = 31 * result + 0
    result = 31 * result + 0
    result = 31 * result + (ratio?.hashCode() ?: 0)
    result = 31 * result + (if (itemSelected) 1 else 0)
    result = 31 * result + (if (clickListener != null) 1 else 0)
    return result
  }

  override fun getDefaultLayout(): Int {
    // Views come from buildView, so a layout id is never available.
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
  }

  /**
   * Returning the full span count makes each ratio item take a whole row in a grid.
   */
  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

  override fun getViewType(): Int = 0

  override fun id(id: Long): EpoxyModel<RatioItemView> {
    super.id(id)
    return this
  }

  /**
   * Only the listener is cleared, and the view keeps its ratio and selection until the next bind
   * overwrites them.
   */
  override fun unbind(view: RatioItemView) {
    view.clickListener = null
  }

  override fun toString(): String {
    return "RatioItemViewModel_{ratio_Ratio=" + ratio + ", itemSelected_Boolean=" + itemSelected +
        ", clickListener_OnClickListener=" + clickListener + "}" + super.toString()
  }
}
