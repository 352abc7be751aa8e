package unnamed

import com.tapr.sdk.TRPlacement

/**
 * TapResearch's survey wall, once the SDK has handed over its placement: whether it has surveys
 * (null without a placement), and showing it.
 */
object TapResearchManager {
    var placement: TRPlacement? = null

    fun isSurveyAvailable(): Boolean? = placement?.isSurveyWallAvailable

    fun showSurvey() {
        placement?.showSurveyWall()
    }
}
