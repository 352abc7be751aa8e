/*
 * Shows one day of a reward calendar: its name, its credits with an " XP" suffix, and a look that
 * depends on whether the day is claimed, ready or still pending. initializeWith stores the day,
 * fills the texts, attaches the listener and picks backgrounds and alpha. setEventsListener makes
 * the gift area clickable only for a ready day. onRewardClaimed switches the view to the claimed
 * look and drops the listener, so later clicks do nothing.
 */
package com.brinofen.offerwall.view.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brinofen.R
import com.brinofen.base.view.customviews.GivvyTextView
import unnamed.CalendarDay
import unnamed.OnEventsListener

class OfferwallCalendarDayView : ConstraintLayout {

    private var onEventsListener: OnEventsListener? = null
    /**
     * Assigned by initializeWith before anything reads it; setEventsListener and the click lambda
     * both depend on it.
     */
    private lateinit var calendarDay: CalendarDay

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

        View.inflate(context, 2131493079, this)
    }

    fun initializeWith(calendarDay: CalendarDay, onEventsListener: OnEventsListener? = null) {
        this.calendarDay = calendarDay

        // Cleared first so that a view bound again after being ready loses its highlight; only the
        // ready branch below sets it again.
        findViewById<ConstraintLayout>(R.id.rootConstraintLayout).background = null

        findViewById<GivvyTextView>(R.id.giftDateTextView).text = calendarDay.name
        findViewById<GivvyTextView>(R.id.coinsCountTextView).text = "${calendarDay.credits} XP"

        if (onEventsListener != null) {
            // Must run after calendarDay is assigned, because setEventsListener checks the day's
            // ready state.
            setEventsListener(onEventsListener)
        }

        if (calendarDay.isAlreadyClaimed) {
            findViewById<View>(R.id.giftContainerView).setBackgroundResource(2131231361)
            setAlpha(0.95F)
        } else if (calendarDay.isReadyToGet) {
            setAlpha(1.0F)
            findViewById<View>(R.id.giftContainerView).setBackgroundResource(2131231362)
            findViewById<ConstraintLayout>(R.id.rootConstraintLayout).setBackgroundResource(2131231208)
        } else {
            findViewById<View>(R.id.giftContainerView).setBackgroundResource(2131231362)
            setAlpha(0.7F)
        }
    }

    private fun setEventsListener(onEventsListener: OnEventsListener?) {
        this.onEventsListener = onEventsListener

        // Only a day that is ready to be claimed reacts to clicks
        if (calendarDay.isReadyToGet) {
            findViewById<View>(R.id.giftContainerView).setOnClickListener {
                // Reads the field at click time, so clearing it in onRewardClaimed turns this
                // click into a no-op without removing the listener.
                this.onEventsListener?.onCalendarDaySelected(calendarDay)
            }
        } else {
            findViewById<View>(R.id.giftContainerView).setOnClickListener(null)
        }
    }

    fun onRewardClaimed() {
        findViewById<View>(R.id.giftContainerView).setBackgroundResource(2131231361)
        findViewById<ConstraintLayout>(R.id.rootConstraintLayout).background = null
        onEventsListener = null
    }
}
