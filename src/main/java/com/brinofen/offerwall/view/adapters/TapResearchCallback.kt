/*
 * Receives the InBrain eligibility result for one survey option and, when it is eligible, tags the
 * option IN_BRAIN and passes it to the adapter.
 */
package com.brinofen.offerwall.view.adapters

import com.brinofen.offerwall.model.entities.SurveyOption
import unnamed.EligibilityCallback
import unnamed.SurveyOptionItem

class TapResearchCallback(
    private val surveyOption: SurveyOptionItem,
    private val adapter: SurveysListAdapter
) : EligibilityCallback {
    /**
     * An ineligible result leaves the list unchanged; addOption ignores an option already present.
     */
    override fun onEligibility(eligible: Boolean) {
        if (eligible) {
            surveyOption.type = SurveyOption.IN_BRAIN
            adapter.addOption(surveyOption)
        }
    }
}
