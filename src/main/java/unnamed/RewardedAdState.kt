package unnamed

/**
 * The chest a rewarded video was started for, if any: while one is pending the video's reward
 * speeds that chest up. Otherwise the flow set before showing decides: a video that doubles a
 * game's prize gives only that (the result screen pays it), any other gives the plain video reward.
 */
object RewardedAdState {
    private var pendingChestId: String? = null

    fun pendingChestId(): String? = pendingChestId

    fun setPendingChestId(chestId: String?) {
        pendingChestId = chestId
    }

    fun pendingRewardType(): RewardType? = when {
        pendingChestId != null -> RewardType.REDUCE_CHEST_TIME
        RewardedAdManager.rewardedFlow == RewardedFlow.VIDEO_FOR_DOUBLE_COINS -> null
        else -> RewardType.WATCH_AD
    }
}
