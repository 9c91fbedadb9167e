package ixvelio.app.valvotec.data.editor.stock

import com.google.gson.annotations.SerializedName

/** One stock photo as the photo endpoints return it: its id, image urls and author. */
data class StockPhotoItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("urls") val urls: StockPhotoUrls? = null,
    @SerializedName("user") val user: User? = null,
) {
    /** The small rendition, shown in lists. */
    val previewUrl: String?
        get() = urls?.small ?: urls?.thumb

    /** The rendition inserted into a design. */
    val imageUrl: String?
        get() = urls?.regular ?: urls?.full ?: previewUrl
}

/** The renditions of a stock photo, largest first. */
data class StockPhotoUrls(
    @SerializedName("raw") val raw: String? = null,
    @SerializedName("full") val full: String? = null,
    @SerializedName("regular") val regular: String? = null,
    @SerializedName("small") val small: String? = null,
    @SerializedName("thumb") val thumb: String? = null,
)
