package unnamed

/** The host of the account screens, told when a login finished: the splash's listener. */
typealias EventsListener = SplashListener
