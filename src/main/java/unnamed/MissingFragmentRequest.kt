/*
 * Gson request body sending the user id and device type.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MissingFragmentRequest(
    @SerializedName("userId")
    private val userId: String,
    @SerializedName("deviceType")
    private val deviceType: String)
