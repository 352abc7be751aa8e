// Stand-in for the inBrain survey SDK (not served), under the names the code gives it: every
// eligibility check answers eligible; no survey is shown.
package unnamed

import android.content.Context
import android.util.Log

interface EligibilityCallback {
    fun onEligibility(eligible: Boolean)
}

class InBrainSdk private constructor() {
    fun checkEligibility(context: Context, callback: EligibilityCallback) {
        callback.onEligibility(true)
    }

    fun showSurveys(context: Context) {
        Log.i("InBrain", "stand-in: no surveys to show")
    }

    companion object {
        private val instance = InBrainSdk()

        @JvmStatic
        fun getInstance() = instance
    }
}
