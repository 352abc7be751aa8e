/*
 * Request body that Gson writes as {"userId": ...}, naming the user.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DeleteUserRequest(@SerializedName("userId") private val userId: String)
