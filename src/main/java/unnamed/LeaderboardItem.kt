package unnamed

/**
 * A row of a leaderboard list: a ranking, a reward header, an ad slot or the loader.
 */
interface LeaderboardItem
