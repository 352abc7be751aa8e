/*
 * Gson request body carrying only the user id as "userId".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GetBadgesRequest(@SerializedName("userId") private val userId: String)
