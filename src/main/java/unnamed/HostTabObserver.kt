package unnamed

/**
 * Told when the earn-credits tab is selected at its first screen.
 */
interface HostTabObserver {
    fun onHostTabSelected()
}
