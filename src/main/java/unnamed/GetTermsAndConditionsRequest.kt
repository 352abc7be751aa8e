/*
 * Terms request body that Gson writes as {"userId": ...}.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GetTermsAndConditionsRequest(@SerializedName("userId") private val userId: String)
