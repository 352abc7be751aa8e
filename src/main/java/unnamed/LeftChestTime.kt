package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of decreaseChestTime: the chest's remaining time in milliseconds, as text.
 */
data class LeftChestTime(
    @SerializedName("remainingTime") val remainingTime: String
)
