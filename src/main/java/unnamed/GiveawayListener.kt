package unnamed

/**
 * A tap on a past reward of a leaderboard.
 */
interface GiveawayListener {
    fun onGiveawayClicked(id: String)
}
