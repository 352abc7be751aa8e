package unnamed

import com.google.gson.annotations.SerializedName

/** The profile fields to store; "adress" is the server's key, as in User. */
data class ChangeUserFieldsRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("name") val name: String,
    @SerializedName("adress") val address: String,
    @SerializedName("email") val email: String,
    @SerializedName("telephone") val telephone: String
)
