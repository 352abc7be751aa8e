package unnamed

/** Told when a survey provider's cell (or its button) is tapped. */
interface SurveyItemListener {
    fun onButtonClick(surveyOption: SurveyOptionItem)
}

/** The surveys screen's name for [SurveyItemListener]. */
typealias SurveyOptionClickListener = SurveyItemListener
