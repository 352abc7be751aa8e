package unnamed

/**
 * The chest a rewarded video was started for, if any: while one is pending the video's reward
 * speeds that chest up, otherwise it is the plain video reward.
 */
object RewardedAdState {
    private var pendingChestId: String? = null

    fun pendingChestId(): String? = pendingChestId

    fun setPendingChestId(chestId: String?) {
        pendingChestId = chestId
    }

    fun pendingRewardType(): RewardType =
        if (pendingChestId != null) RewardType.REDUCE_CHEST_TIME else RewardType.WATCH_AD
}
