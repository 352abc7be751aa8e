package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of the chest routes (open, collect, speed up): which chest, for which user.
 */
data class ChestRequest(
    @SerializedName("chestId") val chestId: String,
    @SerializedName("userId") val userId: String
)
