package unnamed

/**
 * The weekly board's reward header: the prizes by place, giveaways[0] for the first.
 */
class GiveawayRewards(val giveaways: List<Giveaway>) : LeaderboardItem
