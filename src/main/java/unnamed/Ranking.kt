package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One user's row on a leaderboard. highLighted and isFirstPlace are set on the device.
 */
data class Ranking(
    @SerializedName("rank") val rank: Int,
    @SerializedName("userId") val userId: String,
    @SerializedName("xp") val xp: Int,
    @SerializedName("coinsText") val coinsText: String?,
    @SerializedName("profileImageUrl") val profileImageUrl: String?,
    @SerializedName("place") val place: String?,
    @SerializedName("coinsCount") val coinsCount: String?,
    @SerializedName("username") val username: String?,
    @SerializedName("referralsCount") val referralsCount: String?
) : LeaderboardItem {
    var highLighted: Boolean = false
    var isFirstPlace: Boolean = false
}
