package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of getOurOwnOfferwall and getAdditionalOffers: the offers to list.
 */
data class ProgressInfo(
    @SerializedName("offers") val offers: List<Offer>?
)
