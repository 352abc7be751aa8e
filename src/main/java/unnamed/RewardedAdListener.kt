package unnamed

/** The offerwall's name for [RewardedAdCallback]. */
typealias RewardedAdListener = RewardedAdCallback
