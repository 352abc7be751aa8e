package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A prize to win: a user's pending reward, or a leaderboard reward. date is in epoch milliseconds;
 * xp is the prize of a leaderboard place.
 */
data class Giveaway(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("date") val date: String,
    @SerializedName("xp") val xp: Int = 0
)
