package unnamed

import com.google.gson.annotations.SerializedName

/** The push token of the device. */
data class RegisterFcmTokenRequest(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("fcmToken") val fcmToken: String
)
