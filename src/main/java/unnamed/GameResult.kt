package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of doublePrizeFromGame: the user's credits after doubling, and the credits added.
 */
data class GameResult(
    @SerializedName("coins") val coins: Int,
    @SerializedName("reward") val reward: Int
)
