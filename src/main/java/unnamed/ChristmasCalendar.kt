/*
 * Gson-mapped calendar of daily rewards plus special prizes tied to progress. Every field is var,
 * so a holder can change the day and progress in place.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChristmasCalendar(
    @SerializedName("christmasRewards") var christmasRewards :List<ChristmasReward>,
    @SerializedName("currentDay") var currentDay : Int = 0,
    @SerializedName("currentProgress") var currentProgress : Int = 0,
    @SerializedName("specialPrizesAtProgress") var specialPrizesAtProgress : List<ChristmasReward>,
    @SerializedName("rewardImageUrl") var rewardImageUrl: String?
)
