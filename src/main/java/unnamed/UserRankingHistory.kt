/*
 * Gson model of a ranking history entry used as a HistoryItem; timesCompleted is read from JSON
 * but kept private.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserRankingHistory(
    @SerializedName("credits")
    val credits: Int,
    @SerializedName("timesCompleted")
    private val timesCompleted: Int,
    @SerializedName("historyType")
    val historyType: String?,
    @SerializedName("photo")
    val photo: String?) : HistoryItem
