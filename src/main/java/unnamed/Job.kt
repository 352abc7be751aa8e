/*
 * Declares the coroutine job contract: a context element keyed by its companion object, with
 * start, cancellation, completion callbacks and child attachment.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

interface Job : CoroutineContext.Element {

    /**
     * Because the companion object is the key, code can look up a job with context[Job].
     */
    companion object Key : CoroutineContext.Key<Job> {
        init {
            // Touches the exception handler's key so that class is initialized along with this one.
            CoroutineExceptionHandler
        }
    }

    fun isActive(): Boolean
    fun start(): Boolean
    fun getCancellationException(): CancellationException

    fun cancel(cause: CancellationException? = null)

    fun invokeOnCompletion(
        onCancelling: Boolean = false,
        invokeImmediately: Boolean = true,
        handler: (Throwable?) -> Unit
    ): Disposable
    fun attachChild(child: ChildJob): ChildHandle
}
