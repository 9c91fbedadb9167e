package ixvelio.app.valvotec.data.editor.stock

import com.google.gson.annotations.SerializedName

/** The author of a stock photo. */
data class User(
    @SerializedName("id") val id: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("name") val name: String? = null,
)
