/*
 * Abstract singleton base with a null initial value; constructing it also creates a
 * PreferencesHelper.
 */
package unnamed

abstract class BasePreferencesHolder :
    BaseSingleton<PreferencesHelper?, BaseRepository<*>?, Any?>(null) {
    init {
        PreferencesHelper()
    }
}
