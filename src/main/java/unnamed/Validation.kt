package unnamed

import android.text.TextUtils
import android.util.Patterns

object Validation {
    /** The whole text must be an e-mail address; spaces around it fail. */
    fun isValidEmail(target: String): Boolean =
        !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
}
