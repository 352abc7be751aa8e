package unnamed

import com.google.gson.annotations.SerializedName

/** The device's advertising id for the user. */
data class RegisterAaidRequest(
    @SerializedName("aaid") val aaid: String,
    @SerializedName("userId") val userId: String
)
