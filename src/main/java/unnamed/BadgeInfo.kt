package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A badge the user won: its locked and unlocked images, title and text.
 */
data class BadgeInfo(
    @SerializedName("lockedImage") val lockedImage: String?,
    @SerializedName("unlockedImage") val unlockedImage: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?
)
