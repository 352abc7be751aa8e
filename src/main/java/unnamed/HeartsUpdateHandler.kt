package unnamed

import android.app.Activity
import com.brinofen.shared.receivers.FullHeartsJobService
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.firebase.jobdispatcher.Trigger

/**
 * Keeps the "hearts are full" notification due at the time the user's hearts refill
 * (timeToMaxHearts, in milliseconds), and drops it while they are full.
 */
object HeartsUpdateHandler {
    private const val FULL_HEARTS_JOB = "fullHearts"

    fun onUpdated(activity: Activity) {
        val dispatcher = FirebaseJobDispatcher(GooglePlayDriver(activity))
        val user = SessionManager.user
        val seconds = ((user?.timeToMaxHearts?.toLongOrNull() ?: 0L) / 1000).toInt()
        if (user?.haveMaxHearts == false && seconds > 0) {
            dispatcher.mustSchedule(
                dispatcher.newJobBuilder()
                    .setService(FullHeartsJobService::class.java)
                    .setTag(FULL_HEARTS_JOB)
                    .setReplaceCurrent(true)
                    .setTrigger(Trigger.executionWindow(seconds, seconds + 60))
                    .build()
            )
        } else {
            dispatcher.cancel(FULL_HEARTS_JOB)
        }
    }
}
