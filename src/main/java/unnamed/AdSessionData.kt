/*
 * Gson-mapped payload pairing a user id and ad session id with a map of string keys to integer
 * values.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AdSessionData(
    @SerializedName("userId") val userId: String,
    @SerializedName("adSessionData") val map: Map<String,Int>,
    @SerializedName("adSessionId") val adSessionId: String
)
