package unnamed

/**
 * A row of a user's ranking history: the header (UserRanking) or one entry (UserRankingHistory).
 */
sealed interface HistoryItem
