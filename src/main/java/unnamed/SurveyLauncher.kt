package unnamed

/** The survey prompts' names for [PollfishSurveyManager], the first provider they try. */
typealias SurveyLauncher = PollfishSurveyManager

typealias SurveyFlow = PollfishSurveyManager
