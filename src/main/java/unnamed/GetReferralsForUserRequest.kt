package unnamed

import com.google.gson.annotations.SerializedName

/** Asks for the users that joined with this user's referral link. */
data class GetReferralsForUserRequest(@SerializedName("userId") private val userId: String)
