package unnamed

import android.util.Log

class AnalyticsEvent(log: AnalyticsTracker) {

    val values: MutableMap<String, Any?> = mutableMapOf()

    /**
     * The key is stored by its toString(); repeating a key overwrites, and this is returned for
     * chaining.
     */
    fun with(key: ErrorCode, value: Any): AnalyticsEvent {
        values[key.toString()] = value
        return this
    }

    /**
     * Records an error value under its code, as with() does, and writes it to the log.
     */
    fun logError(key: ErrorCode, value: Any): AnalyticsEvent {
        Log.w("AnalyticsEvent", "$key: $value")
        return with(key, value)
    }
}
