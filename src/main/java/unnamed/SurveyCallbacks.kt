package unnamed

/** What PollfishSurveyManager's observers hear: the Pollfish listener. */
typealias SurveyCallbacks = PollfishListener
