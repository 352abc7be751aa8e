package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The background executor that MainThreadRunner hands work off the main thread to.
 */
object AppExecutors {
    private val background: Executor = Executors.newCachedThreadPool()

    fun executor(): Executor = background
}
