package unnamed

import com.brinofen.offerwall.model.entities.SurveyOption

/** The offerwall: a survey provider became available or ran out. */
interface SurveyListener {
    fun onSurveyOptionAvailable(surveyOption: SurveyOption)
    fun onSurveyOptionUnavailable(surveyOption: SurveyOption)
}
