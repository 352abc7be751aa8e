package unnamed

/**
 * A screen that answers the back press itself: true when it used the press.
 */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}
