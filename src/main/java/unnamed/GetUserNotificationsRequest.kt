/*
 * Gson request body carrying only the user id, serialized under key userId.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GetUserNotificationsRequest(
    @field:SerializedName("userId") private val userId: String
)
