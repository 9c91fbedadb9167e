/*
 * Supplies the premium screen's backdrop pages: two drawable resources are set as items when the
 * adapter is built, and each page is an inflated view whose image is one of them.
 */
package app.premium

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.customview.AutoScrollAdapter

class BackdropAdapter : AutoScrollAdapter() {

    init {
        items = listOf(
            R.drawable.bg_premium_image_1,
            R.drawable.bg_premium_image_2
        )
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BackdropViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_premium_backdrop, parent, false)
        )
    }

    /**
     * The position is taken modulo the item count, so any position maps to one of the two
     * drawables: position 5 gives 5 % 2 = 1, the second image. The inflated root view is cast to
     * ImageView.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BackdropViewHolder).itemView.let { imageView ->
            val img = (items[position % items.size] as Number).toInt()
            (imageView as ImageView).setImageResource(img)
        }
    }
}
