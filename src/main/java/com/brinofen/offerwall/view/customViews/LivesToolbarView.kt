/*
 * Shows the lives toolbar: a heart or video icon and a timer label, plus a state (MAX, TIMER or
 * VIDEO) that each tap forwards to the listener. show reads the session user to pick the state. A
 * pending refill starts the countdown; otherwise both timers stop and the label shows the min
 * text. A watchable video then overrides the state and starts a repeating shake. The countdown
 * field is internal so LivesCountDownTimer can clear it when it ends, which lets handleCountdown
 * start another.
 */
package com.brinofen.offerwall.view.customViews

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.brinofen.R
import com.brinofen.base.view.customviews.GivvyTextView

import unnamed.LivesListener
import unnamed.LivesState
import unnamed.AdManager2
import unnamed.SessionManager
import unnamed.ViewShaker

class LivesToolbarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    internal var livesToolbarListener: LivesListener? = null
    internal var countDownTimer: CountDownTimer? = null
    private var livesState: LivesState = LivesState.MAX
    /**
     * Restarts itself every 20 s to shake the icon. It is cancelled by a tap, by a detach, or by
     * show when no video is available.
     */
    private var shakeHeartWithVideoCountDownTimer: CountDownTimer? = null

    init {
        inflate(context, R.layout.lives_toolbar_view, this)
        // A tap only cancels the shake timer and does not null it, so a later show with a video
        // available finds it non-null and does not restart the shake.
        setOnClickListener {
            // STOP the continuous shake as soon as the user taps
            shakeHeartWithVideoCountDownTimer?.cancel()

            // Forward tap with current state (VIDEO, TIMER, or MAX)
            livesToolbarListener?.onLivesClicked(livesState)
        }
    }

    fun setLivesToolbarListener(livesToolbarListener: LivesListener) {
        this.livesToolbarListener = livesToolbarListener
    }

    override fun onDetachedFromWindow() {
        shakeHeartWithVideoCountDownTimer?.cancel()
        shakeHeartWithVideoCountDownTimer = null
        super.onDetachedFromWindow()
    }

    fun hide() {
        this.visibility = View.INVISIBLE
    }

    fun show() {
        val user = SessionManager.user

        // Timer view logic
        if (user?.isHeartRefillPending == true) {
            this.visibility = View.VISIBLE
            handleCountdown()
            livesState = LivesState.TIMER
        } else {
            this.visibility = View.VISIBLE
            // Both timers are stopped before the static label is shown, so neither writes over it
            // later.
            countDownTimer?.cancel()
            countDownTimer = null
            shakeHeartWithVideoCountDownTimer?.cancel()
            shakeHeartWithVideoCountDownTimer = null
            findViewById<GivvyTextView>(R.id.livesTimerTextView).text =
                context.getString(R.string.min)
            findViewById<GivvyTextView>(R.id.livesTimerTextView).animate().alpha(1.0f)
                .setDuration(1000)
            livesState = LivesState.MAX
        }

        // Video shake logic
        if (user?.canWatchVideoForHeart == true && AdManager2.isPendingShow()) {
            findViewById<ImageView>(R.id.livesImageView).setImageResource(R.drawable.ic_toolbar_video_available)
            shakeHeartWithVideo()
            livesState = LivesState.VIDEO
        } else {
            // Ensure no stale shake timer keeps firing
            shakeHeartWithVideoCountDownTimer?.cancel()
            shakeHeartWithVideoCountDownTimer = null
            findViewById<ImageView>(R.id.livesImageView).setImageResource(R.drawable.ic_toolbar_heart)
            // Without a video, the state is MAX only when the user has full hearts; otherwise it
            // is TIMER, even if no countdown is running.
            if (user?.haveMaxHearts == true) {
                livesState = LivesState.MAX
            } else {
                livesState = LivesState.TIMER
            }
        }
    }

    private fun shakeHeartWithVideo() {
        // This guard keeps a single shake timer, so repeated show calls do not stack timers.
        if (shakeHeartWithVideoCountDownTimer != null) return
        shakeHeartWithVideoCountDownTimer = object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            // Each finish shakes the icon and label for 3500 ms, then restarts the same 20 s
            // timer, so the shake repeats until it is cancelled.
            override fun onFinish() {
                shakeHeartWithVideoCountDownTimer?.cancel()
                ViewShaker.shake(
                    3500L,
                    findViewById<ImageView>(R.id.livesImageView),
                    findViewById<GivvyTextView>(R.id.livesTimerTextView)
                )
                shakeHeartWithVideoCountDownTimer?.start()
            }
        }
        shakeHeartWithVideoCountDownTimer?.start()
    }

    fun handleCountdown() {
        // A running timer is kept, so repeated show calls do not restart it.
        if (countDownTimer != null) {
            return
        }
        val user = SessionManager.user
        // A null user or a null time starts no countdown. An empty string counts as 0, and a
        // non-numeric one makes toLong throw.
        val baseTimeInSeconds: String = user?.timeLeftToNextHeart ?: return
        var remainingTime: Long = 0
        if (baseTimeInSeconds.isNotEmpty()) {
            remainingTime = baseTimeInSeconds.toLong()
        }
        // Zero or less means nothing to count, so no timer starts and the label keeps its previous
        // text.
        if (remainingTime <= 0) {
            return
        }
        findViewById<GivvyTextView>(R.id.livesTimerTextView).animate().alpha(1.0f)
            .setDuration(1000)
        // remainingTime is passed to CountDownTimer as its length in milliseconds, with one tick
        // every 1000 ms.
        countDownTimer = LivesCountDownTimer(remainingTime, 1000, this)
        countDownTimer?.start()

    }
}
