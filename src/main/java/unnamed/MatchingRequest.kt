package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of startMatching/stopMatching: the user and the game type.
 */
data class MatchingRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("gameType") val gameType: String
)
