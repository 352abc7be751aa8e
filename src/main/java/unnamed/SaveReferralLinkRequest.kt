/*
 * Gson request body carrying a referral link and the id of its user.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SaveReferralLinkRequest (
    @SerializedName(value = "referralLink")
    private val referralLink: String,

    @SerializedName(value = "userId")
    private val userId: String
)
