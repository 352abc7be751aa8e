package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Request parameters class to upload a new photo from a Facebook account
 */
data class NewPhotoFromFacebookRequest (
    @SerializedName("userId")
    private val userId: String,
    @SerializedName("photo")
    private val photo: String)
