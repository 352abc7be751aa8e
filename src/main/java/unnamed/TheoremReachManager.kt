/*
 * Opens TheoremReach's reward center through one shared instance; the private constructor leaves
 * instance() as the only way in.
 */
package unnamed

import com.theoremreach.TheoremReach

/** Opens TheoremReach's surveys (its reward center). */
class TheoremReachManager private constructor() {
    fun showSurvey() {
        TheoremReach.getInstance().showRewardCenter()
    }

    companion object {
        private val manager = TheoremReachManager()

        fun instance() = manager
    }
}
