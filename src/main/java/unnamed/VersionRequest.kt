package unnamed

import com.google.gson.annotations.SerializedName

/** The app's version, for the server to say whether an update is due. */
data class VersionRequest(
    @SerializedName("version") val version: String
)
