/*
 * Gson model of a version check result: whether an update exists, whether it is forced, and the
 * Android URL.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CheckVersion(
    @SerializedName("hasUpdate") val hasUpdate: Boolean = false,
    @SerializedName("forceUpdate") val forceUpdate: Boolean = false,
    @SerializedName("androidUrl") val androidUrl: String = "",
)
