package unnamed

import android.view.View
import android.view.ViewGroup

/** A cell waiting for a native ad: its placeholder view, container, key and suffix. */
class PendingView(val view: View, val group: ViewGroup, val key: String?, val suffix: String?) {
    private val createdAt = System.nanoTime()

    val ageMillis: Long
        get() = TimeUtils.elapsedMillisSince(createdAt)
}
