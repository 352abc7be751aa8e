/*
 * Gson request body carrying only userId, under the userId key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserWatchedAppBrainAdRequest(@SerializedName("userId") val userId: String)
