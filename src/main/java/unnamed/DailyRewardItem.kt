package unnamed

/**
 * The reward header of the daily and referral boards.
 */
class DailyRewardItem(val giveaways: List<Giveaway>) : LeaderboardItem
