package unnamed

/** The surveys list: a provider's cell comes or goes as its availability changes. */
interface SurveyOptionObserver {
    fun onSurveyOptionAvailable(surveyOption: SurveyOptionItem)
    fun onSurveyOptionUnavailable(surveyOption: SurveyOptionItem)
}
