package unnamed

/**
 * What a leaderboard list reports: a reward header, a user's row, or the previous rewards link.
 */
interface LeaderboardListener {
    fun onLeaderboardRewardSelected(multiple: Boolean)
    fun onRankingSelected(userId: String, type: Int)
    fun onPreviousLeaderboardsSelected(type: LeaderboardType)
}
