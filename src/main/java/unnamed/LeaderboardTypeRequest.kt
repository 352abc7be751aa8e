package unnamed

import com.google.gson.annotations.SerializedName

/** The user's minutes in the app today (type), for the daily-time milestones. */
data class LeaderboardTypeRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("type") val type: Int
)
