package unnamed

/**
 * Hears a tap on the Christmas calendar: today's gift or a progress prize, by its day index.
 */
interface OnChristmasCalendarEventListener {
    fun onDayClicked(dayIndex: Int)
}
