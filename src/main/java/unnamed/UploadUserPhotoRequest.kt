package unnamed

import com.google.gson.annotations.SerializedName

/** The user's new photo, base64 encoded. */
data class UploadUserPhotoRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("photo") val photo: String
)
