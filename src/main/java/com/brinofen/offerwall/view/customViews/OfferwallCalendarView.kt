/*
 * Holds five day views from its inflated layout and hands a list of calendar days to them by
 * position. setCalendar stores the list, keeps the listener when one is given, and binds day i to
 * the i-th view. onRewardClaimed finds a day's position in the stored list and tells that view to
 * show it as claimed.
 */
package com.brinofen.offerwall.view.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brinofen.R
import unnamed.CalendarDay
import unnamed.OnEventsListener

class OfferwallCalendarView : ConstraintLayout {

    private lateinit var onEventsListener: OnEventsListener
    private val daysList: ArrayList<OfferwallCalendarDayView> = ArrayList<OfferwallCalendarDayView>()
    private var calendar: List<CalendarDay>? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

        View.inflate(context, 2131493080, this)
        initialize()
    }

    private fun initialize() {

        // The order of these adds decides which view shows which list position; it must run after
        // the inflate in the constructor so the ids resolve.
        daysList.add(findViewById(R.id.firstCalendarDay))
        daysList.add(findViewById(R.id.secondCalendarDay))
        daysList.add(findViewById(R.id.thirdCalendarDay))
        daysList.add(findViewById(R.id.fourthCalendarDay))
        daysList.add(findViewById(R.id.fifthCalendarDay))
    }

    private fun initializeViews(calendar: List<CalendarDay>, onEventsListener: OnEventsListener?) {
        calendar.forEachIndexed { index, calendarDay ->
            daysList[index].initializeWith(calendarDay, onEventsListener)
        }
    }

    fun setEventsListener(onEventsListener: OnEventsListener) {
        this.onEventsListener = onEventsListener
    }

    fun setCalendar(calendar: List<CalendarDay>, onEventsListener: OnEventsListener? = null) {
        this.calendar = calendar

        if (onEventsListener != null) {
            setEventsListener(onEventsListener)
        }

        initializeViews(calendar, onEventsListener)
    }

    fun onRewardClaimed(day: CalendarDay) {
        // indexOf compares entries with CalendarDay's equals; before any calendar is set, position
        // 0 is used.
        val position = calendar?.indexOf(day) ?: 0
        daysList[position].onRewardClaimed()
    }
}
