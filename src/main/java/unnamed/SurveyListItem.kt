package unnamed

/** A row of the surveys list: the header or a survey provider. */
interface SurveyListItem
