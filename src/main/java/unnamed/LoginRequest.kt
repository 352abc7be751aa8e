package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Logs the device's user in; an empty userId asks the server for a new user.
 */
data class LoginRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("language") val language: String?,
    @SerializedName("currency") val currency: String?
)
