/*
 * Gson request body naming the user and the day index being claimed.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ClaimDailyRewardRequest(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("dayIndex")
    val dayIndex: Int)
