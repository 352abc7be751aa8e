package unnamed

/**
 * Credits earned by a game, chest or offer: the reward status the server answers with, whose
 * credits is the user's new total.
 */
typealias EarnedCredits = GameRewardStatus
