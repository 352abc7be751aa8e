package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Asks for the past rewards of a board; count carries the board's type number.
 */
data class PreviousRewardsRequest(@SerializedName("count") val count: Int)
