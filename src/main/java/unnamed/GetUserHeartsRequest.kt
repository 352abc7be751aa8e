/*
 * Request body holding a single user id, serialized by Gson under the key userId.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GetUserHeartsRequest(
    @SerializedName("userId") val userId: String
)
