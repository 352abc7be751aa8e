/*
 * Gson request body carrying only a reward ID under the rewardId key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RewardIdRequest(@SerializedName("rewardId") val rewardId: String)
