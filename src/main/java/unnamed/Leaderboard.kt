package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson maps each property to the JSON key of the same name; rewards may arrive null.
 */
data class Leaderboard(
    @SerializedName("rankings")
    val rankings: List<Ranking>,
    @SerializedName("userRanking")
    val userRanking: UserRanking?,
    @SerializedName("firstAdIndex")
    val firstAdIndex: Int,
    @SerializedName("nextAdIndex")
    val nextAdIndex: Int,
    @SerializedName("maxAds")
    val maxAds: Int,
    @SerializedName("rewards")
    val rewards: List<Giveaway>?
) {
    /**
     * rewards is printed as rewardGivvies, so log text differs from the property name.
     */
    override fun toString() = "Leaderboard(" +
            "rankings=$rankings" +
            ", userRanking=$userRanking" +
            ", firstAdIndex=$firstAdIndex" +
            ", nextAdIndex=$nextAdIndex" +
            ", maxAds=$maxAds" +
            ", rewardGivvies=$rewards" +
            ")"
}
