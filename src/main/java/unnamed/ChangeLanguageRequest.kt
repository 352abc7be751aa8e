/*
 * Carries a user id and language string, serialized by Gson under the JSON keys userId and
 * language.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChangeLanguageRequest(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("language")
    val language: String
)
