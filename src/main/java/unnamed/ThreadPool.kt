package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The background threads for disk and network work off the main thread. */
object ThreadPool {
    private val executor = Executors.newFixedThreadPool(3)

    fun executor(): Executor = executor
}
