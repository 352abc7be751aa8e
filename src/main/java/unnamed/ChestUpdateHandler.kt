package unnamed

import android.app.Activity
import com.brinofen.shared.receivers.ChestJobService
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.firebase.jobdispatcher.Trigger

/**
 * Keeps the "chest ready" notification due when the first opened chest is ready (its remainingTime,
 * in milliseconds), and drops it while no chest is open.
 */
object ChestUpdateHandler {
    private const val CHEST_READY_JOB = "chestReady"

    fun onUpdated(activity: Activity) {
        val dispatcher = FirebaseJobDispatcher(GooglePlayDriver(activity))
        val millis = SessionManager.user?.chests.orEmpty().filter { it.state == ChestState.IN_PROGRESS }
            .mapNotNull { it.remainingTime?.toLongOrNull() }.minOrNull() ?: 0L
        val seconds = (millis / 1000).toInt()
        if (SessionManager.hasInProgressChest() && seconds > 0) {
            dispatcher.mustSchedule(
                dispatcher.newJobBuilder()
                    .setService(ChestJobService::class.java)
                    .setTag(CHEST_READY_JOB)
                    .setReplaceCurrent(true)
                    .setTrigger(Trigger.executionWindow(seconds, seconds + 60))
                    .build()
            )
        } else {
            dispatcher.cancel(CHEST_READY_JOB)
        }
    }
}
