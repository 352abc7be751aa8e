package unnamed

/**
 * Told about the Pollfish survey: one is available or gone, and it was closed or completed.
 */
interface SurveyCallbacks {
    fun onAvailable()
    fun removePollfish()
    fun onClosed()
    fun onCompleted()
}
