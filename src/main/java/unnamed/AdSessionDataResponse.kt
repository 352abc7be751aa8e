package unnamed

import com.google.gson.annotations.SerializedName

/** The server's answer to an ad session's report: whether it was stored. */
data class AdSessionDataResponse(
    @SerializedName("isSuccessful") val isSuccessful: Boolean = false,
    @SerializedName("adSessionId") val adSessionId: String? = null
)
