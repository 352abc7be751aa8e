/*
 * Holds one chest as Gson deserializes it from JSON, with each property bound to the key in its
 * SerializedName annotation. Gson fills private fields and private setters by reflection, so those
 * values arrive even though callers cannot set them. State and rank are stored as raw Int codes
 * and become enums only when read, through ChestState.fromCode and ChestRank.fromCode. equals,
 * hashCode and toString all cover the same thirteen stored fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class Chest {
    @SerializedName("duration")
    var duration: String? = null
        private set
    @SerializedName("endDate")
    private var endDate: String? = null
    @SerializedName("startDate")
    private var startDate: String? = null
    @SerializedName("id")
    var id: String? = null
        private set
    @SerializedName("userId")
    private var userId: String? = null
    @SerializedName("credits")
    private var credits: Int? = null
    @SerializedName("minCredits")
    var minCredits: Int? = null
        private set
    @SerializedName("maxCredits")
    var maxCredits: Int? = null
        private set
    @SerializedName("index")
    var chestIndex: Int = 0
        private set
    /**
     * Raw state code. The state property maps any unmatched value to IN_PROGRESS, so a code of 7
     * reads back as IN_PROGRESS rather than failing.
     */
    @SerializedName("state")
    private var stateCode: Int = 0
    @SerializedName("chestRank")
    private var chestRankCode: Int = 0
    /**
     * This is the only property here with a public setter, so callers can overwrite the time left
     * in place.
     */
    @SerializedName("remainingTime")
    var remainingTime: String? = null
    /**
     * Gson matches this key exactly as spelled, so editing the annotation value changes which JSON
     * field fills the property.
     */
    @SerializedName("durationInMileseconds")
    var durationInMilliseconds: String? = null
        private set

    val state: ChestState
        get() = ChestState.fromCode(stateCode)

    val chestRank: ChestRank
        get() = ChestRank.fromCode(chestRankCode)

    /**
     * Sets the code to 2, the value of READY_TO_COLLECT, so state reads READY_TO_COLLECT
     * afterwards. No other stored field changes.
     */
    fun markReadyToCollect() {
        stateCode = ChestState.READY_TO_COLLECT.code
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Chest) return false

        if (duration != other.duration) return false
        if (endDate != other.endDate) return false
        if (startDate != other.startDate) return false
        if (id != other.id) return false
        if (userId != other.userId) return false
        if (credits != other.credits) return false
        if (minCredits != other.minCredits) return false
        if (maxCredits != other.maxCredits) return false
        if (chestIndex != other.chestIndex) return false
        if (stateCode != other.stateCode) return false
        if (chestRankCode != other.chestRankCode) return false
        if (remainingTime != other.remainingTime) return false
        if (durationInMilliseconds != other.durationInMilliseconds) return false

        return true
    }

    /**
     * Folds the fields equals compares, in the same order, as result = 31 * result + field, with 0
     * for a null nullable field, so chests that are equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = duration?.hashCode() ?: 0
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (credits?.hashCode() ?: 0)
        result = 31 * result + (minCredits?.hashCode() ?: 0)
        result = 31 * result + (maxCredits?.hashCode() ?: 0)
        result = 31 * result + chestIndex
        result = 31 * result + stateCode
        result = 31 * result + chestRankCode
        result = 31 * result + (remainingTime?.hashCode() ?: 0)
        result = 31 * result + (durationInMilliseconds?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels stateCode as state and chestRankCode as type, and shows the raw codes rather than
     * enum names.
     */
    override fun toString(): String {
        return "Chest(duration=$duration, endDate=$endDate, startDate=$startDate, id=$id, userId=$userId, credits=$credits, minCredits=$minCredits, maxCredits=$maxCredits, chestIndex=$chestIndex, state=$stateCode, type=$chestRankCode, remainingTime=$remainingTime, durationInMS=$durationInMilliseconds)"
    }

}
