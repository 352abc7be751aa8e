/*
 * Runs a click callback only when TimeUtils.isWithinWindow rejects the last accepted click time,
 * using a 150 or 100 ms window. Both methods share one lastClickTime, so a call to either can
 * suppress the other.
 */
package unnamed

import android.os.SystemClock

object ClickThrottle {

    /**
     * Ignores additional calls within 100/150ms of each other.
     */

    private var lastClickTime: Long = 0
    fun throttleLong(clickFunction: () -> Unit){
        if (TimeUtils.instance.isWithinWindow(lastClickTime, 150)) return
        // Stored before invoking, so a callback that throws still counts as the last click.
        lastClickTime = SystemClock.elapsedRealtime()
        clickFunction.invoke()
    }

    fun throttleShort(clickFunction: () -> Unit){
        if (TimeUtils.instance.isWithinWindow(lastClickTime, 100)) return
        lastClickTime = SystemClock.elapsedRealtime()
        clickFunction.invoke()
    }


}
