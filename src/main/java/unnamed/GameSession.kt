package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A started match game (startNewMatchGame, startNewMatchGame3, startNewBubbleGame): its id and
 * its rules. The apples game reads the rules as fields, the balls game through the functions
 * below, under the names the server sends for it.
 */
data class GameSession(
    @SerializedName("gameId") val gameId: String?,
    @SerializedName("targetCount") val targetCount: Int,
    @SerializedName("maxViews") val maxViews: Int,
    @SerializedName("wrongAppleOdds") val wrongAppleOdds: Int,
    @SerializedName("durationSeconds") val durationSeconds: Int,
    @SerializedName("minDuration") val minDuration: Int,
    @SerializedName("maxDuration") val maxDuration: Int,
    @SerializedName("ballType") val ballType: Int = 0
) {
    fun viewLimit() = maxViews
    fun ballType() = ballType
    fun targetCount() = targetCount
    fun timeLimitSeconds() = durationSeconds
    fun wrongBallRange() = wrongAppleOdds
    fun minDurationMillis() = minDuration
    fun maxDurationMillis() = maxDuration
}
