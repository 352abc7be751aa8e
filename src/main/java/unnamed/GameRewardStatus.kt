/*
 * Gson model of a user's reward and game status, built on UserCredits. Only earnCredits is
 * required; every other field is nullable with a null default, so a key missing from the JSON
 * leaves its field null. Most games are described by a pair of counters, the number available now
 * and its Max, plus boolean flags such as canSolveMoreMathGames or canWatchVideoForHeart.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Each field is read from the key in its SerializedName, not from the property name. For example,
 * canWatchMorePollfishSurveys is filled from the key spelled as written in its annotation. The
 * fields declared var can be changed after parsing: the game counters, some flags, maxXp,
 * currentLevel and currentXp. The fields declared val keep what the server sent. The
 * timeToMaxHearts and timeLeftToNextHeart fields stay as raw strings and are not parsed here.
 */
open class GameRewardStatus (
        @SerializedName("earnCredits") val earnCredits: Int,
        @SerializedName("chest") val chest: Chest? = null,
        @SerializedName("needToWatchVideoToPlay") val needToWatchVideoToPlay: Boolean? = null,
        @SerializedName("canWatchMoreVideos") val canWatchMoreVideos: Boolean? = null,
        @SerializedName("canSolveMoreMathGames") var canSolveMoreMathGames: Boolean? = null,
        @SerializedName("canWatchMoreVideosAppBrain") val canWatchMoreVideosAppBrain: Boolean? = null,
        @SerializedName("canWatchMorePollfishSuryveys") val canWatchMorePollfishSurveys: Boolean? = null,
        @SerializedName("numberOfAvailableAds") val numberOfAvailableAds: Int? = null,
        //region Puzzle games
        @SerializedName("numberOfAvailablePuzzleGames") var numberOfAvailablePuzzleGames: Int? = null,
        @SerializedName("numberOfAvailablePuzzleGamesMax") var numberOfAvailablePuzzleGamesMax: Int? = null,
        //endregion
        //region Bubble games
        @SerializedName("numberOfAvailableBubbleGames") var numberOfAvailableBubbleGames: Int? = null,
        @SerializedName("numberOfAvailableBubbleGamesMax") var numberOfAvailableBubbleGamesMax: Int? = null,
        //endregion
        //region Video double credit game
        @SerializedName("canWatchAdToDoubleCredits") val canWatchAdToDoubleCredits: Boolean? = null,
        //endregion
        //region Heart game
        @SerializedName("canWatchVideoForHeart") var canWatchVideoForHeart: Boolean? = null,
        @SerializedName("needToLoadRewardedVideo") val needToLoadRewardedVideo: Boolean? = null,
        @SerializedName("timeToMaxHearts") val timeToMaxHearts: String? = null,
        //endregion
        //region Math games I
        @SerializedName("numberOfAvailableMathGamesMax") var numberOfAvailableMathGamesMax: Int? = null,
        @SerializedName("numberOfAvailableMathGames") var numberOfAvailableMathGames: Int? = null,
        //endregion
        //region Math games II
        @SerializedName("numberOfAvailableMathGamesMax2") var numberOfAvailableMathGamesMax2: Int? = null,
        @SerializedName("numberOfAvailableMathGames2") var numberOfAvailableMathGames2: Int? = null,
        //endregion
        //region Math games III
        @SerializedName("numberOfAvailableMathGamesMax3") var numberOfAvailableMathGamesMax3: Int? = null,
        @SerializedName("numberOfAvailableMathGames3") var numberOfAvailableMathGames3: Int? = null,
        //endregion
        @SerializedName("canSolveMoreMathGames2") val canSolveMoreMathGames2: Boolean? = null,
        @SerializedName("canSolveMoreMathGames3") val canSolveMoreMathGames3: Boolean? = null,
        @SerializedName("timeLeftToNextHeart") val timeLeftToNextHeart: String? = null,
        @SerializedName("maxXp") var maxXp: Int? = null,
        @SerializedName("currentLevel") var currentLevel: Int? = null,
        @SerializedName("currentXp") var currentXp: Int? = null
) : UserCredits()
