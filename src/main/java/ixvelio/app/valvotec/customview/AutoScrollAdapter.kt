package ixvelio.app.valvotec.customview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.delay

/**
 * A pager adapter whose items repeat without end (bind with position % items.size), and which can
 * turn its pager on to the next page at a fixed interval.
 */
abstract class AutoScrollAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Any> = emptyList()

    override fun getItemCount(): Int = if (items.isEmpty()) 0 else Int.MAX_VALUE

    /** Moves pager one page on every intervalMillis until cancelled. */
    suspend fun autoScroll(pager: ViewPager2, intervalMillis: Long) {
        while (true) {
            delay(intervalMillis)
            pager.setCurrentItem(pager.currentItem + 1, true)
        }
    }
}
