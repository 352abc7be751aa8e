package unnamed

import com.google.gson.annotations.SerializedName

/** Asks for a new code (code null) or checks one, for the account of externalId. */
data class VerificationCodeRequest(
    @SerializedName("externalId") val externalId: String,
    @SerializedName("code") val code: String?
)
