/*
 * Gson request body carrying only the user id, serialized under key userId.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserCreditsRequest(
    @SerializedName("userId") val userId: String
)
