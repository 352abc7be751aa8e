/*
 * Gson body carrying a user's id with their chosen language code and currency.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LanguageCurrencyRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("language") val language: String,
    @SerializedName("currency") val currency: String
)
