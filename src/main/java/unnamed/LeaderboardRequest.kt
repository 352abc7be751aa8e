/*
 * Holds userId, type, offset and limit for Gson to serialize under those keys. Equality and
 * hashing use all four.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LeaderboardRequest(

    @SerializedName("userId")
    private val userId: String,


    @SerializedName("type")
    private val type: Int,


    @SerializedName("offset")
    private val offset: Int,

    @SerializedName("limit")
    private val limit: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderboardRequest) return false

        if (userId != other.userId) return false
        if (type != other.type) return false
        if (offset != other.offset) return false
        if (limit != other.limit) return false

        return true
    }

    /**
     * For example, with userId hash h, type 1, offset 0 and limit 20, the result is 31 * (31 * (31
     * * h + 1) + 0) + 20.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + type
        result = 31 * result + offset
        result = 31 * result + limit
        return result
    }

    override fun toString(): String {
        return "LeaderboardRequest(userId=$userId, type=$type, offset=$offset, limit=$limit)"
    }


}
