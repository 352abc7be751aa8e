/*
 * Gson request body tying a user id and device id to an external id, with an optional photo and
 * validation token, each under its property's own JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RewardAssociateUserRequest(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("externalId")
    val externalId: String,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("externalValidationToken")
    val externalValidationToken: String?
) {
    /**
     * Prints photo under the label photoUrl, unlike its JSON key.
     */
    override fun toString() = "RewardAssociateUserRequest(" +
            "userId=$userId" +
            ", deviceId=$deviceId" +
            ", externalId=$externalId" +
            ", photoUrl=$photo" +
            ", externalValidationToken=$externalValidationToken" +
            ")"
}
