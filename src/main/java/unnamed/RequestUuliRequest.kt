package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Links an outside login (Facebook or Google) to the user; shouldRetry lets the server move the
 * device to the user that already owns that login.
 */
data class RequestUuliRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("externalId") val externalId: String,
    @SerializedName("photo") val photo: String?,
    @SerializedName("isFacebookUser") val isFacebookUser: Boolean,
    @SerializedName("externalValidationToken") val externalValidationToken: String,
    @SerializedName("shouldRetry") val shouldRetry: Boolean,
    @SerializedName("isRequired") val isRequired: Boolean
)
