/*
 * Gson request body with two strings. Equality and hashing use both.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from the annotations, not the property names: retrieveUserId is sent as userId,
 * and userId as referralId.
 */
class SendReminderRequest(

    @SerializedName("userId")
    private val retrieveUserId: String,


    @SerializedName("referralId")
    private val userId: String

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendReminderRequest) return false

        if (retrieveUserId != other.retrieveUserId) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = retrieveUserId.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }

    /**
     * Prints the Kotlin property names, which differ from the JSON keys.
     */
    override fun toString(): String {
        return "SendReminderRequest(retrieveUserId=$retrieveUserId, userId=$userId)"
    }


}
