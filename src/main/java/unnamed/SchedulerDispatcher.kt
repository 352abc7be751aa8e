/*
 * Dispatcher backed by a TaskScheduler built from its pool settings. When the scheduler rejects
 * work, the task goes to FallbackDispatcher instead of failing.
 */
package unnamed

import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.CoroutineContext

open class SchedulerDispatcher(
        @JvmField val corePoolSize: Int,
        @JvmField val maxPoolSize: Int,
        @JvmField val idleWorkerKeepAliveNs: Long,
        @JvmField val schedulerName: String
) : ExecutorDispatcher() {

    /**
     * Takes keep-alive from SchedulerDefaults and lets sizes and name default too, which lets
     * DefaultDispatcher build it with no arguments.
     */
    constructor(
        corePoolSize: Int = SchedulerDefaults.CORE_POOL_SIZE,
        maxPoolSize: Int = SchedulerDefaults.MAX_POOL_SIZE,
        schedulerName: String = "DefaultDispatcher"
    ) : this(corePoolSize, maxPoolSize, SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS, schedulerName)

    @JvmField
    var scheduler = createScheduler()

    fun createScheduler() =
        TaskScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    /**
     * Unlike dispatch, this passes task context and tail flag, and on rejection wraps the block as
     * a scheduler task before enqueueing it.
     */
    fun dispatchToScheduler(block: Runnable, context: SchedulerTaskContext, tailDispatch: Boolean) {
        try {
            scheduler.dispatch(block, context, tailDispatch)
        } catch (e: RejectedExecutionException) {
            FallbackDispatcher.enqueue(scheduler.createTask(block, context))
        }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            scheduler.dispatch(block)
        } catch (e: RejectedExecutionException) {
            FallbackDispatcher.dispatch(context, block)
        }
    }
}
