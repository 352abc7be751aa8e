package unnamed

/** The screens' name for [PollfishSurveyManager]. */
typealias PollfishManager = PollfishSurveyManager
