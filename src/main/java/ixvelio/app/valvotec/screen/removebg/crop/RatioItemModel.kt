package ixvelio.app.valvotec.screen.removebg.crop

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.airbnb.epoxy.g0_2
import com.airbnb.epoxy.p0_2
import com.airbnb.epoxy.y_2
import ixvelio.app.valvotec.util.ViewUtils

import java.util.BitSet

import ixvelio.app.valvotec.R

/**
 * Equality, hashing and partial rebinding treat the click listener by presence only, never by
 * identity.
 */
class RatioItemModel : g0_2(), p0_2 {
  var ratio: Ratio? = null
    set(value) {
      // Setting the ratio marks it assigned (bit 0), which c requires.
      assignedAttributes.set(0)
      field = value
    }
  val assignedAttributes = BitSet(3)
  var itemSelected = false
  var clickListener: View.OnClickListener? = null

  override fun a(view: Any, position: Int) {
    s(position, "The model was changed between being added to the controller and being bound.")
  }

  override fun b(position: Int, view: Any) {
    // Size, icon and label below read the view's own fields, so they reflect whatever f or e last
    // assigned.
    view as RatioItemView
    s(position, "The model was changed during the bind call.")
    val binding = view.binding
    val icon = binding.icon
    val params = icon.layoutParams as FrameLayout.LayoutParams
    // icon box follows the ratio's shape, bounded by the view's maximum icon size
    val size = when (val ratio = view.ratio) {
      FixedRatio.FREE -> Pair(ViewUtils.dpToPx(30, view.context), ViewUtils.dpToPx(24, view.context))
      FixedRatio.ORIGINAL -> Pair(ViewUtils.dpToPx(28, view.context), ViewUtils.dpToPx(28, view.context))
      is AspectRatio -> if (ratio.width == ratio.height) {
        val side = ViewUtils.dpToPx(28, view.context)
        Pair(side, side)
      } else {
        val maxSize = view.maxIconSize
        if (ratio.width > ratio.height) {
          // Integer division truncates: for 16:9 with maxSize 100 the box is 100 by 56.
          Pair(maxSize, ratio.height * maxSize / ratio.width)
        } else {
          Pair(ratio.width * maxSize / ratio.height, maxSize)
        }
      }
      else -> throw NoWhenBranchMatchedException()
    }
    params.width = size.first
    params.height = size.second
    icon.layoutParams = params
    binding.icon.setImageResource(
      when (view.ratio) {
        FixedRatio.FREE -> R.drawable.ic_ratio_free_normal
        FixedRatio.ORIGINAL -> R.drawable.ic_ratio_original
        is AspectRatio -> R.drawable.ic_ratio_normal
        else -> throw NoWhenBranchMatchedException()
      }
    )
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

  override fun c(controller: y_2) {
    controller.addInternal(this)
    d(controller)
    // Building fails unless bit 0 of assignedAttributes has been set.
    if (!assignedAttributes.get(0)) {
      throw IllegalStateException("A value is required for setRatio")
    }
  }

  override fun e(previousModel: g0_2, view: Any) {
    view as RatioItemView
    if (previousModel !is RatioItemModel) {
      view.clickListener = clickListener
      view.itemSelected = itemSelected
      view.ratio = ratio
    } else {
      // A changed listener is rebound only when it appears or disappears; swapping one non-null
      // listener for another keeps the old one.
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
    // Two models with different non-null listeners are still equal.
    return (clickListener == null) == (other.clickListener == null)
  }

  override fun f(view: Any) {
    view as RatioItemView
    view.clickListener = clickListener
    view.itemSelected = itemSelected
    view.ratio = ratio
  }

  override fun h(group: ViewGroup): View {
    val view = RatioItemView(group.context)
    view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    return view
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    // four slots that always hash to zero
    result = 31 * result + 0
    result = 31 * result + 0
    result = 31 * result + 0
    result = 31 * result + 0
    result = 31 * result + (ratio?.hashCode() ?: 0)
    result = 31 * result + (if (itemSelected) 1 else 0)
    // Hashes listener presence only, matching equals.
    result = 31 * result + (if (clickListener != null) 1 else 0)
    return result
  }

  override fun i(): Int {
    // Views come from h, so a layout id is never available.
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
  }

  override fun j(i: Int): Int = i

  override fun k(): Int = 0

  override fun l(id: Long): g0_2 {
    super.l(id)
    return this
  }

  override fun r(view: Any) {
    (view as RatioItemView).clickListener = null
  }

  override fun toString(): String {
    return "RatioItemViewModel_{ratio_Ratio=" + ratio + ", itemSelected_Boolean=" + itemSelected +
        ", clickListener_OnClickListener=" + clickListener + "}" + super.toString()
  }
}
