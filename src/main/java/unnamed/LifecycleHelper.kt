package unnamed

import android.app.Activity

/**
 * Marks the app as in the foreground for the activity it is attached to; DefaultActivity marks it
 * back in onStop (ForegroundTracker.markBackground).
 */
class LifecycleHelper private constructor(private val activity: Activity) {

    fun start() {
        ForegroundTracker.markForeground()
    }

    companion object {
        fun attach(activity: Activity): LifecycleHelper? = LifecycleHelper(activity)
    }
}
