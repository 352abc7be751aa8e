/*
 * Gson model of a two-player game's state: each player's id, name, photo and points, the board
 * lists, the turn and round timer, and the finish and winner result.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Points arrive as strings, not numbers. earnedCredits has no SerializedName, so Gson maps it by
 * its field name, and it stays null when the JSON lacks that key.
 */
data class RectangleGame(
    @SerializedName("id") var id: String?,
    @SerializedName("userOneId") var userOneId: String?,
    @SerializedName("userTwoId") var userTwoId: String?,
    @SerializedName("positions") var positions: List<Int>?,
    @SerializedName("rectangles") var rectangles: List<Int>?,
    @SerializedName("userOnePoints") var userOnePoints: String?,
    @SerializedName("userTwoPoints") var userTwoPoints: String?,
    @SerializedName("userOneUsername") var userOneUsername: String?,
    @SerializedName("userTwoUsername") var userTwoUsername: String?,
    @SerializedName("userOnePhoto") var userOnePhoto: String?,
    @SerializedName("userTwoPhoto") var userTwoPhoto: String?,
    @SerializedName("hasFinished") var hasFinished: Boolean,
    @SerializedName("timerForRound") var timerForRound: Int,
    @SerializedName("winningPositions") var winningPositions: List<Int>?,
    @SerializedName("didCurrentUserWin") var didCurrentUserWin: Boolean,
    @SerializedName("winnerName") var winnerName: String?,
    @SerializedName("winnerId") var winnerId: String?,
    @SerializedName("isCurrentUserTurn") var isCurrentUserTurn: Boolean,
    @SerializedName("currentUserSymbol") var currentUserSymbol: Int,
    var earnedCredits: Int? = null
)
