package unnamed

/**
 * The base of the app's business modules: a subclass names the preferences store (P) and the
 * service (S) it works with by overriding the two accessors.
 */
abstract class BaseSingleton<P, S, X>(initial: X) {
    open fun getLeaderboardApi(): S? = null
    open fun getLeaderboardConfig(): P? = null
    open fun getChestApi(): S? = null
    open fun getCreditsApi(): P? = null
}
