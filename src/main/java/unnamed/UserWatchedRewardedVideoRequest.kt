/*
 * Gson request body that carries only the user ID.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserWatchedRewardedVideoRequest(
    @SerializedName("userId")
    private val userId: String)
