/*
 * Counts down to the next heart in the toolbar's timer label, writing whole seconds on each
 * one-interval tick. When it finishes, it tells the toolbar's listener, fades the label out over
 * one second and clears the toolbar's timer field, so that handleCountdown can start a new timer.
 */
package com.brinofen.offerwall.view.customViews

import android.os.CountDownTimer

import com.brinofen.R
import com.brinofen.base.view.customviews.GivvyTextView

import unnamed.TimeUtils

class LivesCountDownTimer(
    var remainingTime: Long,
    intervalInMs: Long,
    private val toolbar: LivesToolbarView
) : CountDownTimer(remainingTime, intervalInMs) {

    override fun onFinish() {
        toolbar.livesToolbarListener?.onLivesTimeEnd()
        toolbar.findViewById<GivvyTextView>(R.id.livesTimerTextView).animate().alpha(0.0f)
            .setDuration(1000)
        toolbar.countDownTimer?.cancel()
        toolbar.countDownTimer = null
    }

    override fun onTick(remainingTimeInMs: Long) {
        val formattedTime = TimeUtils.instance.formatDuration(remainingTimeInMs / 1000)
        val timerView = toolbar.findViewById<GivvyTextView>(R.id.livesTimerTextView)
        timerView.text = formattedTime
    }
}
