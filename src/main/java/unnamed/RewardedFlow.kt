package unnamed

/**
 * What the next rewarded video is watched for: a plain ad, doubling a game's prize, or lives.
 */
enum class RewardedFlow {
    AD,
    VIDEO_FOR_DOUBLE_COINS,
    VIDEO_FOR_MORE_LIVES
}
