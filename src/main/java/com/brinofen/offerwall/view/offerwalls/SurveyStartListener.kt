/*
 * Supplies the survey intro dialog with a listener whose confirm and cancel callbacks both do
 * nothing.
 */
package com.brinofen.offerwall.view.offerwalls

import unnamed.RewardCallbackListener

class SurveyStartListener : RewardCallbackListener {
    override fun onConfirmed() {}
    override fun onCanceled() {}
}
