package unnamed

/**
 * Taps on the toolbar's profile picture and back arrow.
 */
interface ToolbarEventsListener {
    fun onProfileClick()
    fun onBackClick()
}
