/*
 * Each instance registers itself as a SessionManager observer when built and ignores every change
 * reported.
 */
package unnamed

public abstract class ConfigListenerActivity() : BasePreferencesHolder(), SessionManager.Observer {

    init {
        SessionManager.addObserver(this)
    }

    override fun onChange(user: User?) {}
}
