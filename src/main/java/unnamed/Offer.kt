package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One offer of our offerwall or of the additional offers: the list cells show body, primary
 * text, XP and image, the details screen title, description and button text. state: 0 not
 * installed/expired, 1 installed/waiting, 2 in progress/completed.
 */
data class Offer(
    @SerializedName("id") val id: String,
    @SerializedName("url") val url: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("primary") val primary: String?,
    @SerializedName("primaryText") val primaryText: String?,
    @SerializedName("ctaText") val ctaText: String?,
    @SerializedName("xp") val xp: Int,
    @SerializedName("userEntries") val userEntries: Int,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("prizeImageUrl") val prizeImageUrl: String?,
    @SerializedName("state") val state: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("buttonText") val buttonText: String?
) : OfferListItem
