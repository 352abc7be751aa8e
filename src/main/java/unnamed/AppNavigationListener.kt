package unnamed

/**
 * The app's main screen: it hosts the splash and the bottom bar's tabs.
 */
interface AppNavigationListener : SplashListener, BottomNavigationEventsListener
