package ixvelio.app.valvotec.data.editor.stock

import com.google.gson.annotations.SerializedName

/** A page of photo search results. */
data class SearchPhotoResult(
    @SerializedName("total") val total: Int? = null,
    @SerializedName("total_pages") val totalPages: Int? = null,
    @SerializedName("results") val results: List<StockPhotoItem>? = null,
)
