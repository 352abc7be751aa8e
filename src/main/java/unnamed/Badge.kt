package unnamed

import com.google.gson.annotations.SerializedName

/** One badge of a badge category. */
data class Badge(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("label") val label: String?
)
