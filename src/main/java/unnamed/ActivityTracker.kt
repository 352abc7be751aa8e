package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Knows the activity in the foreground, for the SDKs that need one.
 */
class ActivityTracker private constructor() {
    private var resumed: WeakReference<Activity>? = null

    val currentActivity: Activity?
        get() = resumed?.get()

    fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    fun onActivityPaused() {
        resumed = null
    }

    companion object {
        private val instance = ActivityTracker()
        fun getInstance() = instance
    }
}
