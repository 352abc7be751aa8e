package unnamed

/**
 * An ad slot among the rows of a leaderboard list.
 */
class NoOpCallback : LeaderboardItem
