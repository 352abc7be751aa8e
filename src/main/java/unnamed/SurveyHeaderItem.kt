package unnamed

/** The picture heading the surveys list. */
class SurveyHeaderItem : SurveyListItem
