package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of doublePrizeFromGame: the credits added by doubling (coins) and the user's new total
 * (reward), as MissionChestManager.loadGameResult applies them.
 */
data class GameResult(
    @SerializedName("coins") val coins: Int,
    @SerializedName("reward") val reward: Int
)
