package unnamed

/**
 * What a finished rewarded video pays for on the offerwall: the video reward itself, or a
 * shorter wait for the chest that asked for it.
 */
enum class RewardType {
    WATCH_AD, REDUCE_CHEST_TIME
}
