package ixvelio.app.valvotec.screen.removebg.crop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ixvelio.app.valvotec.util.ViewUtils
import ixvelio.app.valvotec.databinding.ViewRatioItemBinding

/** One chip of the crop ratio list; RatioItemModel sets its fields and binds them. */
class RatioItemView(context: Context) : FrameLayout(context) {
    val binding: ViewRatioItemBinding = ViewRatioItemBinding.inflate(LayoutInflater.from(context), this, true)
    var ratio: Ratio? = null
    val maxIconSize: Int = ViewUtils.dpToPx(30, context)
    var itemSelected = false
    var clickListener: View.OnClickListener? = null
}
