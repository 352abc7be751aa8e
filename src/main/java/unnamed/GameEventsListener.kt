package unnamed

/**
 * Hears from GameEventsNotifier when a game ends and when its result screen closes.
 */
interface GameEventsListener {
    fun onGameEnded(gameType: String)
    fun onGameEndingClosed()
}
