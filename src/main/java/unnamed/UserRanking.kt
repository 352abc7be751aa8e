package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The signed-in or chosen user's own place on a board; also the header of their ranking history.
 */
data class UserRanking(
    @SerializedName("type") val type: Int,
    @SerializedName("xp") val xp: Int,
    @SerializedName("credits") val credits: Int,
    @SerializedName("place") val place: String?,
    @SerializedName("count") val count: String?,
    @SerializedName("username") val username: String?,
    @SerializedName("photo") val photo: String
) : HistoryItem
