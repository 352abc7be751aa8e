package unnamed

import com.google.gson.annotations.SerializedName

/** The terms and conditions text, sent by the server under "token". */
data class TermsAndConditions(@SerializedName("token") val token: String)
