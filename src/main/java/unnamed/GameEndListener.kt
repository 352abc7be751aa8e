/*
 * Callbacks for a game ending, with a version, and its ending screen closing.
 */
package unnamed

interface GameEndListener {
    fun onGameEnded(version: String)
    fun onGameEndingClosed()
}
