package unnamed

/**
 * Hears a tap on a calendar day that is ready to be claimed.
 */
interface OnEventsListener {
    fun onCalendarDaySelected(day: CalendarDay)
}
