/*
 * Process-wide scheduler-backed dispatcher that throws on close. Its IO view limits parallelism to
 * a system property that defaults to the larger of 64 and the CPU count.
 */
package unnamed

object DefaultDispatcher : SchedulerDispatcher() {
    val ioDispatcher: CoroutineDispatcherParent = LimitedDispatcher(DefaultDispatcher, systemProp("kotlinx.coroutines.io.parallelism", 64.coerceAtLeast(availableProcessors())), "Dispatchers.IO", 1)
    override fun close() {
        throw UnsupportedOperationException("Dispatchers.Default cannot be closed")
    }

    override fun toString() = "Dispatchers.Default"
}
