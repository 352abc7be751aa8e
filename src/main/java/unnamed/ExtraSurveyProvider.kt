package unnamed

/** The offerwall's name for the survey provider after Pollfish and TheoremReach: TapResearch. */
typealias ExtraSurveyProvider = TapResearchManager
