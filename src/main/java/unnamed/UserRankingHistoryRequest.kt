/*
 * Gson request body with a user id and an integer ranking type.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserRankingHistoryRequest (

    @SerializedName(value = "userId")
    private val userId: String,

    @SerializedName(value = "type")
    private val type: Int
)
