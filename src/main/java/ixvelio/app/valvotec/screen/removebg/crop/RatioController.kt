package ixvelio.app.valvotec.screen.removebg.crop

import com.airbnb.epoxy.EpoxyController

/** Builds the ratio chips, the selected one marked; a click hands its ratio on. */
class RatioController(private val onRatioClick: (Ratio) -> Unit) : EpoxyController() {
    var selected: Ratio? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        CROP_RATIOS.forEach { ratio ->
            RatioItemModel().apply {
                id(ratio.toString())
                this.ratio = ratio
                itemSelected = ratio == selected
                clickListener = android.view.View.OnClickListener { onRatioClick(ratio) }
            }.addTo(this)
        }
    }
}
