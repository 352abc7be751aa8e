package unnamed

import com.google.gson.annotations.SerializedName

/** A message to the app's team (contact us, feedback). */
data class SendMessageRequest(@SerializedName("message") val message: String)
