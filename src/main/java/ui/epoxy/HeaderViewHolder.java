package ui.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import ixvelio.app.valvotec.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * Holder of view_header_layout: the title, the image count and the suffix image, each found on
 * first use.
 */
public final class HeaderViewHolder extends EpoxyHolder {
    /** The holder's view properties: title, image count, suffix image. */
    public static final KProperty<?>[] ids = {
        new PropertyReference1Impl(HeaderViewHolder.class, "title", "getTitle()Landroid/widget/TextView;", 0),
        new PropertyReference1Impl(HeaderViewHolder.class, "imageCount", "getImageCount()Landroid/widget/TextView;", 0),
        new PropertyReference1Impl(HeaderViewHolder.class, "suffix", "getSuffix()Landroid/widget/ImageView;", 0)};
    public final ViewBinder titleBinder = new ViewBinder(R.id.tv_header_title);
    public final ViewBinder imageCountBinder = new ViewBinder(R.id.tv_header_count);
    public final ViewBinder suffixBinder = new ViewBinder(R.id.iv_header_suffix);
    public View itemView;

    @Override
    public final void bindView(View itemView) {
        this.itemView = itemView;
    }
}
