package unnamed

import androidx.fragment.app.FragmentManager

/**
 * Gives an activity the navigator of its full-screen overlays.
 */
object NavigatorFactory {
    fun create(fragmentManager: FragmentManager): FragmentNavigator = FragmentNavigator(fragmentManager)
}
