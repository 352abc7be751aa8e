package unnamed

import kotlin.coroutines.Continuation

interface CancellableContinuation<T> : Continuation<T> {
    /**
     * The handler receives a Throwable when cancellation happens.
     */
    fun invokeOnCancellation(handler: UnaryCallback<Throwable>)

    fun d(
        dispatcherParent: CoroutineDispatcherParent,
        v: T
    )
}
