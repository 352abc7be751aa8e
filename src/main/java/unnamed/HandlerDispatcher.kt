/*
 * Runs coroutines on an Android Handler's thread by posting each block to that Handler, and
 * handles delays with postDelayed. Two dispatchers are equal when they wrap the same Handler
 * instance, so the normal and immediate variants compare equal. asHandler builds an asynchronous
 * Handler. It uses createAsync on API 28 and later, a reflected three-argument constructor on
 * older versions, and a plain Handler if that constructor is missing.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

class HandlerDispatcher(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : MainCoroutineDispatcher(), Delay {
    constructor(handler: Handler, name: String? = null) : this(handler, name, false)

    @Volatile
    private var _immediate: HandlerDispatcher? =
        if (invokeImmediately) this else null // cache optimized instance in case of need

    /**
     * When this instance is itself immediate, _immediate already points to it. Otherwise a second
     * dispatcher on the same handler is built once, at construction.
     */
    private val immediateDispatcher: HandlerDispatcher = _immediate ?: HandlerDispatcher(handler, name, true).also { _immediate = it }

    override val immediate: HandlerDispatcher
        get() = immediateDispatcher

    override fun equals(other: Any?): Boolean =
        other is HandlerDispatcher && other.handler === handler

    override fun hashCode(): Int = System.identityHashCode(handler)

    /**
     * Non-immediate dispatchers always post. The immediate one posts only when called from a
     * thread whose Looper is not the handler's, for example a background thread.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = Runnable {
            continuation.d(this@HandlerDispatcher, Unit)
        }
        // The delay is capped at Long.MAX_VALUE / 2.
        handler.postDelayed(block, timeMillis.coerceAtMost(4611686018427387903L))
        // Removing the posted runnable on cancellation keeps a cancelled delay from resuming the
        // continuation later.
        continuation.invokeOnCancellation {
            handler.removeCallbacks(block)
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun toString(): String = toStringInternalImpl() ?: (name ?: handler.toString()).let { if(invokeImmediately) "$it.immediate" else it }
}

/**
 * Null if the main looper or HandlerDispatcher cannot be created, so callers must handle a missing
 * Main.
 */
private val Main: HandlerDispatcher? = runCatching {
    HandlerDispatcher(asHandler(Looper.getMainLooper(), true))
}.getOrNull()

@VisibleForTesting
internal fun asHandler(looper: Looper, async: Boolean): Handler = if (async &&
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null, looper) as Handler
    } else {

        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {

            Handler(looper)
        }
    }
} else Handler(looper)
