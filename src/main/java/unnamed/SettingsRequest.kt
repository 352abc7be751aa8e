package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of getReferralLadderForUser: the user whose ladder is asked for.
 */
data class SettingsRequest(
    @SerializedName("userId") val userId: String
)
