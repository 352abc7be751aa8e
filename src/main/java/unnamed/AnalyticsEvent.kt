package unnamed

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
}
