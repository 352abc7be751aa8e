package unnamed

import android.animation.ObjectAnimator
import android.view.View

/**
 * Shakes views sideways to point the user at them, such as a field that needs a fix.
 */
object ViewShaker {
    fun shake(vararg views: View) = shake(500L, *views)

    fun shake(duration: Long, vararg views: View) {
        for (view in views) {
            ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
                .setDuration(duration)
                .start()
        }
    }
}
