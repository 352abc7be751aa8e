/*
 * Declares a Continuation that can also register a handler to run with the cancellation cause.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher

interface CancellableContinuation<T> : Continuation<T> {
    fun invokeOnCancellation(handler: (Throwable) -> Unit)

    fun d(
        dispatcherParent: CoroutineDispatcher,
        v: T
    )
}
