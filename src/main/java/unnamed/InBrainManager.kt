/*
 * Wraps inBrain's SDK behind one shared instance: checkEligibility asks the SDK asynchronously
 * and, from its callback, either opens the surveys with the same context or runs the caller's
 * fallback.
 */
package unnamed

import android.content.Context

/**
 * Opens inBrain's surveys when the user is eligible; otherwise runs onNotEligible.
 */
class InBrainManager private constructor() {
    fun checkEligibility(context: Context, onNotEligible: () -> Unit) {
        InBrainSdk.getInstance().checkEligibility(context, object : EligibilityCallback {
            override fun onEligibility(eligible: Boolean) {
                if (eligible) {
                    InBrainSdk.getInstance().showSurveys(context)
                } else {
                    onNotEligible()
                }
            }
        })
    }

    companion object {
        val instance = InBrainManager()
    }
}
