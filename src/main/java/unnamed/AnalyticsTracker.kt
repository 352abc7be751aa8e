/*
 * Sends analytics events to each AnalyticsProvider value, tagging every event with the device id
 * and, for logged-in users, the user id. initialize must run with an Activity before
 * firebaseAnalytics is read, because that lateinit property throws until it is assigned.
 */
package unnamed

import android.app.Activity
import com.brinofen.base.application.BaseApplication
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsTracker {
    val instance: AnalyticsTracker
        get() = this

    lateinit var firebaseAnalytics: FirebaseAnalytics
        private set
    private var initialized: Boolean = false


    @JvmStatic
    fun createEventLogger(): unnamed.AnalyticsEvent = AnalyticsEvent(this)

    /**
     * Runs once per provider. If SessionManager reports no login, it returns on the first
     * provider, so no provider gets the event. A params map passed in is changed in place and
     * gains deviceId and userId keys. With a null map, a fresh map is built on each pass.
     */
    fun logEvent(logEvent: unnamed.AnalyticsEvent2, params: MutableMap<String, String>? = null) {
        for (item in AnalyticsProvider.values()) {
            if (params != null) {

                params.put(
                    "deviceId",
                    DeviceIdProvider.getDeviceId(BaseApplication.appContext)
                )

                if (SessionManager.isLoggedIn) {
                    SessionManager.user?.let {
                        params.put("userId", it.userId.orEmpty())
                    }

                    @Suppress("UNCHECKED_CAST")
                    item.track(this, logEvent, params as MutableMap<String, Any>)
                } else {
                    return
                }
            } else {
                val map: MutableMap<String, Any> = HashMap()
                map.put(
                    "deviceId",
                    DeviceIdProvider.getDeviceId(BaseApplication.appContext)
                )
                if (SessionManager.isLoggedIn) {
                    SessionManager.user?.let {
                        map.put("userId", it.userId.orEmpty())
                    }
                    item.track(this, logEvent, map)
                } else {
                    return
                }
            }
        }
    }


    fun initialize(activity: Activity) {
        // Repeat calls return here, so the Firebase instance is fetched only once.
        if (initialized) return

        firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        AppEventsLogger.newLogger(activity)

        initialized = true
    }
}
