package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The user's hearts (lives) and the math games they allow, as the server sends them; User copies
 * them in updateHearts. The keys are those of User.
 */
data class UserHearts(
    @SerializedName("numberOfAvailableMathGames") val numberOfAvailableMathGames: Int?,
    @SerializedName("numberOfAvailableMathGames2") val numberOfAvailableMathGames2: Int?,
    @SerializedName("numberOfAvailableMathGames3") val numberOfAvailableMathGames3: Int?,
    @SerializedName("lastGivenHeart") val lastGivenHeart: String?,
    @SerializedName("timeLeftToNextHeart") val timeLeftToNextHeart: String?,
    @SerializedName("timeToMaxHearts") val timeToMaxHearts: String?,
    @SerializedName("haveMaxHearts") val haveMaxHearts: Boolean?,
    @SerializedName("canWatchVideoForHeart") val canWatchVideoForHeart: Boolean?,
    @SerializedName("canSolveMoreMathGames") val canSolveMoreMathGames: Boolean?,
    @SerializedName("canSolveMoreMathGames2") val canSolveMoreMathGames2: Boolean?,
    @SerializedName("canSolveMoreMathGames3") val canSolveMoreMathGames3: Boolean?
)
