/*
 * Holds the user and offer IDs, serialized by Gson under those JSON keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CompleteAdditionalOfferRequest(
    @SerializedName("userId") private val userId: String,
    @SerializedName("offerId") private val offerId: String
)
