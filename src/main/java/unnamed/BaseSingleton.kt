package unnamed

/**
 * The base of the app-wide managers. P is the preferences store and S the service each one
 * reads (their accessors are the managers' own); initial is the value the manager starts from.
 */
abstract class BaseSingleton<P, S, X>(val initial: X)
