package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A site account's details: to create it (generateSiteAccount) or to find its user
 * (findUserExternalIdWithUsername). name is null when only looking up.
 */
data class UserRequest(
    @SerializedName("email") val email: String,
    @SerializedName("name") val name: String?,
    @SerializedName("password") val password: String,
    @SerializedName("externalId") val externalId: String?
)
