/*
 * Sends one analytics event to a service: each constant logs the event under its enum name in
 * lower case, with the parameters copied into a Bundle as strings. FIREBASE goes through the
 * tracker's firebaseAnalytics, FACEBOOK through a new AppEventsLogger on the application context
 * at every call.
 */
package unnamed

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.brinofen.base.application.BaseApplication

/**
 * The analytics services every event goes to.
 */
enum class AnalyticsProvider {
    FIREBASE {
        override fun track(tracker: AnalyticsTracker, event: AnalyticsEvent2, params: MutableMap<String, Any>) {
            tracker.firebaseAnalytics.logEvent(event.name.lowercase(), toBundle(params))
        }
    },
    FACEBOOK {
        override fun track(tracker: AnalyticsTracker, event: AnalyticsEvent2, params: MutableMap<String, Any>) {
            AppEventsLogger.newLogger(BaseApplication.appContext).logEvent(event.name.lowercase(), toBundle(params))
        }
    };

    abstract fun track(tracker: AnalyticsTracker, event: AnalyticsEvent2, params: MutableMap<String, Any>)

    protected fun toBundle(params: Map<String, Any>) = Bundle().apply {
        for ((key, value) in params) putString(key, value.toString())
    }
}
