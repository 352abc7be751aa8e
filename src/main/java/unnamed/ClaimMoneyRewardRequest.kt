/*
 * Gson request body naming a user and a giveaway; Gson writes the private fields too.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ClaimMoneyRewardRequest(
    @SerializedName("userId")
    private val userId: String,
    @SerializedName("giveawayId")
    private val giveawayId: String)
