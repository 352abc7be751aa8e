package unnamed

/**
 * Tells the registered screens that a game ended (by its type) or that its result screen closed.
 */
object GameEventsNotifier {
    private val listeners = mutableListOf<GameEventsListener>()

    fun addListener(listener: GameEventsListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: GameEventsListener) {
        listeners.remove(listener)
    }

    fun notifyChanged(gameType: String) {
        for (listener in listeners.toList()) listener.onGameEnded(gameType)
    }
}
