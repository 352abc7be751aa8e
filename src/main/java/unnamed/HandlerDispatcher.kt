package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext

class HandlerDispatcher(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : BaseHandlerDispatcher(), Delay {
    constructor(handler: Handler, name: String? = null) : this(handler, name, false)

    @Volatile
    private var _immediate: HandlerDispatcher? =
        if (invokeImmediately) this else null // cache optimized instance in case of need

    /**
     * An immediate instance reuses itself; otherwise one immediate twin is built, and it points to
     * itself, so construction does not recurse.
     */
    private val immediateDispatcher: HandlerDispatcher = _immediate ?: HandlerDispatcher(handler, name, true).also { _immediate = it }

    override val immediate: HandlerDispatcher
        get() = immediateDispatcher

    /**
     * Only the handler's identity counts, so the plain and immediate dispatchers of one handler
     * are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is HandlerDispatcher && other.handler === handler

    override fun hashCode(): Int = System.identityHashCode(handler)

    /**
     * Only an immediate dispatcher already on the handler's looper runs inline.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = Runnable {
            with(continuation) { resumeUndispatched(Unit) }
        }
        // The delay is capped at Long.MAX_VALUE / 2.
        handler.postDelayed(block, timeMillis.coerceAtMost(4611686018427387903L))
        // Cancellation removes the pending post, so the resume never fires.
        continuation.invokeOnCancellation {
            handler.removeCallbacks(block)
        }
    }

    override fun toString(): String = toStringInternalImpl() ?: (name ?: handler.toString()).let { if(invokeImmediately) "$it.immediate" else it }
}
