package unnamed

/**
 * A badge the user has just won, as the game socket's userWinBadge event tells it: its title, its
 * text, and its image before and after unlocking.
 */
data class BadgeInfo(
    val title: String,
    val body: String,
    val lockedImage: String,
    val unlockedImage: String
)
