/*
 * Singleton that starts the Pollfish survey SDK for eligible users and relays its callbacks to
 * registered SurveyCallbacks observers. showSurvey registers this object for every SDK listener,
 * so SDK events come back here. Availability-related events re-read SurveySdk.isSurveyPresent()
 * and broadcast the result to observers.
 */
package unnamed

import android.app.Activity

object PollfishSurveyManager : SurveyCompletedListener, SurveyAvailabilityListener, SurveyRejectedListener,
    SurveyStatusListener, SurveyInitializedListener, SurveyClosedListener, SurveyShownListener {
    val instance: PollfishSurveyManager
        get() = this

    private var surveyAvailable: Boolean = false
    /**
     * Null until the first show, close or completion callback arrives. It becomes true after
     * onSurveyShown and false after close or completion.
     */
    var surveyShowing: Boolean? = null

    val observers: MutableList<SurveyCallbacks> = mutableListOf()

    /**
     * Does nothing unless the current user is flagged as able to watch more surveys; a null user
     * or flag counts as not allowed. Offerwall mode follows the remote config and is off when the
     * config is missing.
     */
    fun showSurvey(activity: Activity, userId: String) {
        if (SessionManager.user?.canWatchMorePollfishSurveys == true) {
            val shouldUsePollfishAsOfferwall: Boolean =
                SessionManager.config?.shouldUsePollfishAsOfferwall ?: false

            val params = SurveySdk.ParamsBuilder("YOUR_POLLFISH_API_KEY")
                .withDefaults()
                .rewardMode(true)
                .requestUuid(userId)
                .releaseMode(true)
                .offerwallMode(shouldUsePollfishAsOfferwall)
                .surveyCompletedListener(this)
                .surveyAvailabilityListener(this)
                .surveyStatusListener(this)
                .surveyInitializedListener(this)
                .surveyRejectedListener(this)
                .surveyShownListener(this)
                .surveyClosedListener(this)

            SurveySdk.initWith(activity, params)
        }
    }

    override fun onPollfishSurveyCompleted(surveyInfo: SurveyInfo) {
        setSurveyAvailable(SurveySdk.isSurveyPresent())
        notifyCompleted()
        surveyShowing = false
    }

    override fun onSurveyRejected() {
        AnalyticsTracker.logEvent(AnalyticsEvent2.POOLFISH_SURVEY_REJECTED)
    }

    override fun onSurveyAvailabilityChanged(surveyInfo: SurveyInfo) {
        setSurveyAvailable(SurveySdk.isSurveyPresent())
    }

    override fun onSurveyStatusChanged() {
        setSurveyAvailable(SurveySdk.isSurveyPresent())
    }

    override fun onSurveyClosed() {
        observers.forEach { it.onClosed() }
        surveyShowing = false
    }

    override fun onSurveyInitialized() {
        setSurveyAvailable(SurveySdk.isSurveyPresent())
    }

    override fun onSurveyShown() {
        surveyShowing = true
    }

    fun isSurveyAvailable(): Boolean {
        return surveyAvailable
    }

    /**
     * Every call is broadcast, even one that does not change the value. True calls onAvailable on
     * each observer; false calls removePollfish.
     */
    fun setSurveyAvailable(available: Boolean) {
        surveyAvailable = available

        observers.forEach {
            if (available) {
                it.onAvailable()
            } else {
                it.removePollfish()
            }
        }
    }

    fun notifyCompleted() {
        observers.forEach { it.onCompleted() }
    }

    fun addObserver(observer: SurveyCallbacks) {
        observers.add(observer)
    }

    fun removeObserver(observer: SurveyCallbacks) {
        if (observers.contains(observer)) {
            observers.remove(observer)
        }
    }
}
