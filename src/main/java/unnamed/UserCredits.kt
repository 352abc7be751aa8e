/*
 * Holds a credit count that Gson reads from the JSON key userCredits; it defaults to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

open class UserCredits {

    @SerializedName("userCredits")
    var credits: Int = 0

}
