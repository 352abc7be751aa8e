package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of getReferralLadderForUser: the ladder's steps, the friends invited so far and how many
 * steps were claimed.
 */
data class OffersResponse(
    @SerializedName("ladderSteps") val ladderSteps: List<FriendLadderStep>?,
    @SerializedName("totalFriends") val totalFriends: Int,
    @SerializedName("claimedSteps") val claimedSteps: Int
)
