/*
 * Gson model pairing a user ranking with its history; either may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserRankingHistoryDetailed(
    @SerializedName("userRanking")
    val ranking: UserRanking?,
    @SerializedName("history")
    val history: List<UserRankingHistory>?)
