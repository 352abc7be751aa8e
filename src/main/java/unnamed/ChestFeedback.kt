package unnamed

import android.app.Activity
import android.view.HapticFeedbackConstants

/**
 * The feel of a chest opening or speeding up: a short haptic tick.
 */
object ChestFeedback {
    fun play(activity: Activity) {
        activity.window?.decorView?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
