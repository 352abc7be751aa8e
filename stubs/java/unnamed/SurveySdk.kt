// Stand-in for the Pollfish survey SDK (not served), under the names the code gives it: starting it
// in an activity reports it initialised and a survey received; starting it again in that activity
// while the survey waits shows nothing real and reports the survey shown and completed.
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * Each initWith posts its work to the main looper, so listeners fire after the call returns; the
 * present flag and a weak reference to the last activity pick the branch. The builder keeps only
 * four listeners and drops every other argument, the key included.
 */
class SurveyInfo

interface SurveyCompletedListener { fun onPollfishSurveyCompleted(surveyInfo: SurveyInfo) }
interface SurveyAvailabilityListener { fun onSurveyAvailabilityChanged(surveyInfo: SurveyInfo) }
interface SurveyRejectedListener { fun onSurveyRejected() }
interface SurveyStatusListener { fun onSurveyStatusChanged() }
interface SurveyInitializedListener { fun onSurveyInitialized() }
interface SurveyClosedListener { fun onSurveyClosed() }
interface SurveyShownListener { fun onSurveyShown() }

object SurveySdk {
    private var present = false
    private var started: WeakReference<Activity>? = null

    class ParamsBuilder(apiKey: String) {
        var completed: SurveyCompletedListener? = null
        var availability: SurveyAvailabilityListener? = null
        var initialized: SurveyInitializedListener? = null
        var shown: SurveyShownListener? = null

        fun withDefaults() = this
        fun rewardMode(enabled: Boolean) = this
        fun requestUuid(uuid: String) = this
        fun releaseMode(enabled: Boolean) = this
        fun offerwallMode(enabled: Boolean) = this
        fun surveyCompletedListener(l: SurveyCompletedListener) = apply { completed = l }
        fun surveyAvailabilityListener(l: SurveyAvailabilityListener) = apply { availability = l }
        fun surveyStatusListener(l: SurveyStatusListener) = this
        fun surveyInitializedListener(l: SurveyInitializedListener) = apply { initialized = l }
        fun surveyRejectedListener(l: SurveyRejectedListener) = this
        fun surveyShownListener(l: SurveyShownListener) = apply { shown = l }
        fun surveyClosedListener(l: SurveyClosedListener) = this
    }

    @JvmStatic
    fun initWith(activity: Activity, params: ParamsBuilder) {
        Handler(Looper.getMainLooper()).post {
            if (!present || started?.get() !== activity) {
                started = WeakReference(activity)
                params.initialized?.onSurveyInitialized()
                present = true
                params.availability?.onSurveyAvailabilityChanged(SurveyInfo())
            } else {
                params.shown?.onSurveyShown()
                present = false
                params.completed?.onPollfishSurveyCompleted(SurveyInfo())
            }
        }
    }

    @JvmStatic
    fun isSurveyPresent(): Boolean = present
}
