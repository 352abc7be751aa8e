/*
 * A singleton that registers itself with PollfishSurveyManager on first use, then passes each
 * availability change to two lists: observers get the session config's pollfish cell, and
 * listeners get SurveyOption.POLLFISH. The intro flag lives in its own "surveys" preferences file,
 * apart from the app's main file.
 */
package unnamed

import android.content.Context
import com.brinofen.base.application.BaseApplication
import com.brinofen.offerwall.model.entities.SurveyOption

/**
 * The surveys the screens offer: passes Pollfish's availability on to the surveys list (as its
 * config cell) and to the offerwall, and remembers whether the surveys intro was shown.
 */
object SurveyManager : PollfishListener {
    private const val PREFERENCES = "surveys"
    private const val SURVEY_DESC_SHOWN = "surveyDescShown"

    private val observers = mutableListOf<SurveyOptionObserver>()
    private val listeners = mutableListOf<SurveyListener>()

    /**
     * Registration happens when the object is first touched, so this object hears no availability
     * event before something uses SurveyManager.
     */
    init {
        PollfishSurveyManager.addObserver(this)
    }

    fun addObserver(observer: SurveyOptionObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: SurveyOptionObserver) {
        observers.remove(observer)
    }

    fun addListener(listener: SurveyListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: SurveyListener) {
        listeners.remove(listener)
    }

    fun hasAvailableSurvey(): Boolean = PollfishSurveyManager.isSurveyAvailable()

    fun isSurveyInProgress(): Boolean? = PollfishSurveyManager.surveyShowing

    fun isSurveyDescShown(): Boolean = preferences().getBoolean(SURVEY_DESC_SHOWN, false)

    fun setSurveyDescShown(shown: Boolean) {
        preferences().edit().putBoolean(SURVEY_DESC_SHOWN, shown).apply()
    }

    override fun onAvailable() {
        // The lists are copied before iterating, so a callback may remove itself safely. With no
        // pollfish cell in the config, observers are skipped but listeners still hear the change.
        pollfishOption()?.let { option -> observers.toList().forEach { it.onSurveyOptionAvailable(option) } }
        listeners.toList().forEach { it.onSurveyOptionAvailable(SurveyOption.POLLFISH) }
    }

    override fun removePollfish() {
        pollfishOption()?.let { option -> observers.toList().forEach { it.onSurveyOptionUnavailable(option) } }
        listeners.toList().forEach { it.onSurveyOptionUnavailable(SurveyOption.POLLFISH) }
    }

    override fun onCompleted() {}

    override fun onClosed() {}

    /**
     * apply sets the type on the config's own item and returns that item.
     */
    private fun pollfishOption(): SurveyOptionItem? =
        SessionManager.config?.surveysOptionsMap?.get("pollfish")?.apply { type = SurveyOption.POLLFISH }

    private fun preferences() =
        BaseApplication.appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
}
