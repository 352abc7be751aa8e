package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Request parameters class for doubling the credits won in a game
 */
data class DoublePrizeFromGameRequest (
    @SerializedName("userId")
    private val userId: String,
    @SerializedName("credits")
    private val credits: Int,
    @SerializedName("game")
    private val game: String)
