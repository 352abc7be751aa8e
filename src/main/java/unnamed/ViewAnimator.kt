package unnamed

import android.view.View

/** Short animations that draw the eye to a view. */
object ViewAnimator {
    /** Grows the view by a fifth and back, in duration milliseconds. */
    fun pulse(view: View, duration: Long) {
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(duration / 2).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(duration / 2).start()
        }.start()
    }

    /** Slides the view away by distance pixels (hide), or back to its place. */
    fun slideVertically(view: View, distance: Float, hide: Boolean) {
        view.animate().translationY(if (hide) distance else 0f).setDuration(200).start()
    }
}
