/*
 * Gson request body; referralUserId is written under the JSON key referredFromUser.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ReferralRequest(
    @SerializedName("referredFromUser")
    private val referralUserId: String,
    @SerializedName("userId")
    private val userId: String)
