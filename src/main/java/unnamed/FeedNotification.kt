package unnamed

import com.google.gson.annotations.SerializedName

/** One notification of the user's feed; date is the time in epoch milliseconds. */
data class FeedNotification(
    @SerializedName("date") val date: String,
    @SerializedName("body") val body: String?,
    @SerializedName("isNew") val isNew: Boolean
)
