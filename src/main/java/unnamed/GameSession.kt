package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A started match game (startNewMatchGame, startNewMatchGame3, startNewBubbleGame): its id and
 * its rules.
 */
data class GameSession(
    @SerializedName("gameId") val gameId: String?,
    @SerializedName("targetCount") val targetCount: Int,
    @SerializedName("maxViews") val maxViews: Int,
    @SerializedName("wrongAppleOdds") val wrongAppleOdds: Int,
    @SerializedName("durationSeconds") val durationSeconds: Int,
    @SerializedName("minDuration") val minDuration: Long,
    @SerializedName("maxDuration") val maxDuration: Long
)
