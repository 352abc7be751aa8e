/*
 * Runs Runnables on or off the Android main thread, wrapping each one so that a RuntimeException
 * it throws is swallowed.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object MainThreadRunner {

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        val safeRunnable = wrapSafely(runnable)
        // On the main thread the task runs inline right away; from any other thread it is posted
        // to run later.
        if (isOnMainThread()) {
            safeRunnable.run()
        } else {
            Handler(Looper.getMainLooper()).post(safeRunnable)
        }
    }

    @JvmStatic
    fun runOffMainThread(runnable: Runnable, needsThreadSleep: Boolean = false) {
        val safeRunnable = wrapSafely(runnable)
        // The reverse rule: called from the main thread it goes to ThreadPool, otherwise it runs
        // inline.
        if (isOnMainThread()) {

            ThreadPool.executor().execute(safeRunnable)
        } else {
            safeRunnable.run()
        }
    }

    fun wrapSafely(runnable: Runnable): Runnable {
        return MainThreadRunner.SafeRunnable(runnable)
    }

    class SafeRunnable(val runnable: Runnable) : Runnable {

        override fun run() {
            try {
                runnable.run()
            } catch (e: RuntimeException) {
                // Ignore exception.
            }

        }
    }

    fun isOnMainThread(): Boolean {
        try {
            return Looper.myLooper() == Looper.getMainLooper()
        } catch (ignored: Throwable) {
        }

        return false
    }
}
