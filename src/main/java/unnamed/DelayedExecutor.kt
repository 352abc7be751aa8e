package unnamed

import android.os.Handler
import android.os.Looper

/** Runs work later on the main thread. */
object DelayedExecutor {
    @JvmField
    val main = Handler(Looper.getMainLooper())
}
