package unnamed

import com.google.gson.annotations.SerializedName

/** A request about one user. */
data class UserIdRequest(@SerializedName("userId") val userId: String)
