/*
 * Gson request body that pairs a user id with another account's username and password, plus a flag
 * for automatic pairing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PairUserWithDiffAccountRequest(
    @SerializedName("userId") private val userId: String,
    @SerializedName("newUsername") private val newUsername: String,
    @SerializedName("newUserPassword") private val newUserPassword: String,
    @SerializedName("isAutomaticPair") private val isAutomaticPair: Boolean
)
