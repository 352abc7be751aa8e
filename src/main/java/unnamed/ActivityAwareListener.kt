package unnamed

import android.app.Activity
import android.content.Context
import androidx.annotation.MainThread

/**
 * Implemented by components that need to be told about resumed [Activity] instances.
 */
internal interface ActivityAwareListener {
    /**
     * Predicate that specifies whether the class is enabled
     */
    fun isEnabled(): Boolean


    /**
     * Convenience method that receives a context; does nothing by default
     *
     * @param context application context
     */
    fun onAttach(context: Context) {}


    /**
     * Executed on main thread with the resumed [Activity].
     */
    @MainThread
    fun onActivityResumed(activity: Activity)
}
