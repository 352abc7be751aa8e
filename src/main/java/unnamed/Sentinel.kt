/*
 * Provides a single shared UserPreferences instance that declares no members of its own.
 */
package unnamed

object Sentinel : UserPreferences()
