/*
 * Gson login response holding a user, config and session id, each nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Login(
    @SerializedName("user") val user: User?,
    @SerializedName("config") val config: Config?,
    @SerializedName("sessionId") val sessionId: String?
)
