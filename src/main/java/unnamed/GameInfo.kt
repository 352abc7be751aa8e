package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The state of a withdrawal, as the game socket's updateWithdrawStatusFromSocket event tells it:
 * the e-mail it is paid to, its status, and whether it is paid.
 */
data class GameInfo(
    @SerializedName("email") val email: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("paid") val paid: Boolean?
)
