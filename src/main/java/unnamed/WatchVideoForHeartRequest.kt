package unnamed

import com.google.gson.annotations.SerializedName

/** The user who watched a video for a heart. */
data class WatchVideoForHeartRequest(@SerializedName("userId") val userId: String)
