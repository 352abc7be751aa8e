package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One step of the friend ladder: its level, the reward, the friends it needs, whether its reward
 * was taken (isCompleted) and whether it can be taken now (isClaimable).
 */
data class FriendLadderStep(
    @SerializedName("level") val level: Int,
    @SerializedName("reward") val reward: Int,
    @SerializedName("numberOfFriends") val numberOfFriends: Int,
    @SerializedName("isCompleted") var isCompleted: Boolean,
    @SerializedName("isClaimable") val isClaimable: Boolean
) : LadderItem
