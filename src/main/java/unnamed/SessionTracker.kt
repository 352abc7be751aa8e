package unnamed

import java.util.UUID

/**
 * Starts the ad session of this app start, whose counts DefaultActivity reports in onStop.
 */
object SessionTracker {
    fun start() {
        if (AdSessionStore.adSessionId == null) {
            AdSessionStore.adSessionId = UUID.randomUUID()
        }
    }
}
