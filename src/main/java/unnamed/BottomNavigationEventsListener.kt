package unnamed

import com.brinofen.shared.view.customViews.GivvyBottomNavigationView

/**
 * Taps on the bottom bar: another tab, or the tab already shown.
 */
interface BottomNavigationEventsListener {
    fun onTabChange(currentTab: GivvyBottomNavigationView.Tab)
    fun onSameTabPress(currentTab: GivvyBottomNavigationView.Tab)
}
