/*
 * Callback for a lives control: a click carrying LivesState, and a time-end event.
 */
package unnamed

interface LivesListener {
    fun onLivesClicked(lives: LivesState)
    fun onLivesTimeEnd()
}
