/*
 * Converts and compares monotonic timestamps and formats durations. elapsedMillisSince and
 * isTimedOut take System.nanoTime values, while isWithinWindow takes a SystemClock.elapsedRealtime
 * value in milliseconds.
 */
package unnamed

import android.os.SystemClock

object TimeUtils {
    val instance: TimeUtils
        get() = this


    // start is a System.nanoTime() value
    @JvmStatic
    fun elapsedMillisSince(start: Long): Long {
        return nanosToMillis(System.nanoTime() - start)
    }

    // A negative start means no start time was recorded
    @JvmStatic
    fun isTimedOut(start: Long, defaultValue: Boolean, timeoutMillis: Long): Boolean {
        // Times out only when elapsed time is strictly greater than timeoutMillis.
        return if (start < 0) {
            defaultValue
        } else elapsedMillisSince(start) > timeoutMillis

    }

    // Formats a number of seconds as HH:MM:SS
    fun formatDuration(secondsInput: Long): String {
        var seconds = secondsInput
        // For 3725 this gives hours 1, leaving 125 seconds, then minutes 2 and seconds 5,
        // formatted as 01:02:05; 100 or more hours print all their digits.
        val hours = seconds / 3600
        seconds -= hours * 3600

        val minutes = seconds / 60
        seconds -= minutes * 60

        var result = ""

        if (hours < 10) {
            result += "" + 0
        }
        result += "" + hours + ":"

        if (minutes < 10) {
            result += "" + 0
        }
        result += "" + minutes + ":"

        if (seconds < 10) {
            result += "" + 0
        }
        result += seconds

        return result
    }

    fun isWithinWindow(from: Long, timeWindowMillis: Long): Boolean {
        return SystemClock.elapsedRealtime() - from < timeWindowMillis
    }

    fun nanosToMillis(nanos: Long): Long {
        // Math.round rounds half up, so 1,500,000 ns becomes 2 ms and 1,499,999 ns becomes 1 ms.
        return Math.round(nanos * 0.000001)
    }
}
