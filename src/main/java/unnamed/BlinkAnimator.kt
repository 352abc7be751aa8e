package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Makes views blink (fade out and back in) for as long as they live, one blink per period.
 */
object BlinkAnimator {
    fun startBlink(view: View, period: Long) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f, 1f).apply {
            duration = period
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun startBlinkViews(period: Long, vararg views: View) {
        for (view in views) startBlink(view, period)
    }
}
