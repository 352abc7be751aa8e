/*
 * Gson-mapped settings for a game: a timer, a minimum and maximum bubble speed, and a car count
 * and game id that may be null when absent from the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CarGame(
   @SerializedName("secondsTimer") val secondsTimer: Int,
   @SerializedName("bubbleSpeedMin") val bubbleSpeedMin: Int,
   @SerializedName("bubbleSpeedMax") val bubbleSpeedMax: Int,
   @SerializedName("numberOfCars") val numberOfCars: Int?,
   @SerializedName("gameId") val gameId: String?,
)
