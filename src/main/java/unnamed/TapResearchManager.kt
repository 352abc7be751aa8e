package unnamed

import com.tapr.sdk.PlacementListener
import com.tapr.sdk.TRPlacement

/**
 * TapResearch's survey wall, once the SDK has handed over its placement (DefaultActivity asks for
 * it after login): whether it has surveys (null without a placement), and showing it.
 */
object TapResearchManager : PlacementListener {
    var placement: TRPlacement? = null

    override fun onPlacementReady(placement: TRPlacement) {
        this.placement = placement
    }

    fun isSurveyAvailable(): Boolean? = placement?.isSurveyWallAvailable

    fun showSurvey() {
        placement?.showSurveyWall()
    }
}
