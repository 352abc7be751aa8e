package unnamed

/**
 * A leaderboard and the number the server knows it by.
 */
enum class LeaderboardType(val value: Int) {
    DAILY(0), WEEKLY(1), MONTHLY(2), REFERRAL(3);

    companion object {
        fun fromValue(value: Int): LeaderboardType = values().first { it.value == value }
    }
}
