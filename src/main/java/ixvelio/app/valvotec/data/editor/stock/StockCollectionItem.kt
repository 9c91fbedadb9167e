package ixvelio.app.valvotec.data.editor.stock

import com.google.gson.annotations.SerializedName

/** One stock photo collection: its title, photo count, cover and a few preview photos. */
data class StockCollectionItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("total_photos") val totalPhotos: Int? = null,
    @SerializedName("cover_photo") val coverPhoto: StockPhotoItem? = null,
    @SerializedName("preview_photos") val previewPhotos: List<StockPhotoItem>? = null,
)
