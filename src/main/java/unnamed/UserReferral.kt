/*
 * Gson model for one referral entry. Every field except lifetimeCredits is nullable, and
 * isAlreadyPoked is a var, so it can change after parsing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserReferral(
    @SerializedName("username") val username: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("userPhoto") val userPhoto: String?,
    @SerializedName("isVerified") val isVerified: Boolean?,
    @SerializedName("isAlreadyPoked") var isAlreadyPoked: Boolean?,
    @SerializedName("registrationDate") val registrationDate: String?,
    @SerializedName("lifetimeCredits") val lifetimeCredits: Int
)
