/*
 * Gson-mapped record of one calendar day: its index, name, credit amount and three claim-state
 * flags, read from JSON keys identical to the property names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CalendarDay(
    @field:SerializedName("dayIndex") val dayIndex: Int,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("credits") val credits: Int,
    @field:SerializedName("isAlreadyClaimed") val isAlreadyClaimed: Boolean,
    @field:SerializedName("isNextAlert") val isNextAlert: Boolean,
    @field:SerializedName("isReadyToGet") val isReadyToGet: Boolean
)
