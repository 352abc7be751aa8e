package unnamed

/**
 * Told when the user's hearts were fetched or changed.
 */
interface UserHeartsObserver {
    fun onHeartsUpdate()
}
