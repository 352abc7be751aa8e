package unnamed

/**
 * The loader row at the end of a leaderboard list.
 */
class LoaderItem : LeaderboardItem
