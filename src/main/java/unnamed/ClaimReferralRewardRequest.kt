/*
 * Gson request body pairing a user id with a referral reward step.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ClaimReferralRewardRequest (
    @SerializedName(value = "userId")
    private val userId: String,

    @SerializedName(value = "step")
    private val step: Int
)
