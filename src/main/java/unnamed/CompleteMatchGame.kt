/*
 * Gson-mapped record of a user id, a game id and whether that match game succeeded.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CompleteMatchGame(
    @SerializedName("userId") val userId: String,
    @SerializedName("isSuccess") val isSuccess: Boolean,
    @SerializedName("gameId") val gameId: String,
)
