package unnamed

import com.brinofen.offerwall.model.entities.SurveyOption
import com.google.gson.annotations.SerializedName

/**
 * A survey provider as the config lists it (Config.surveysOptionsMap); type is set when the list
 * shows it.
 */
data class SurveyOptionItem(
    @SerializedName("title") val title: String?,
    @SerializedName("credits") val credits: String?,
    @SerializedName("isHot") val isHot: Boolean?
) : SurveyListItem {
    var type: SurveyOption? = null
}
