/*
 * Gson model of one Christmas reward day; name and reward are nullable, while dayIndex and the
 * claim flag are not.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChristmasReward(
    @SerializedName("name")
    val name: String?,
    @SerializedName("reward")
    val reward: Int?,
    @SerializedName("dayIndex")
    val dayIndex: Int,
    @SerializedName("isAlreadyClaimed")
    val isAlreadyClaimed: Boolean)
