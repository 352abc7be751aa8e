/*
 * Resumes a continuation with a result while the continuation's own coroutine context is installed
 * on the current thread. Failures are passed on unchanged. Successes first go through
 * recoverStackTrace, and the thread context is restored in a finally block, so it is reset even if
 * resumeWith throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

@Suppress("InvisibleMember", "UNCHECKED_CAST")
internal class ContextPreservingContinuation<T : Any>(
    context: CoroutineContext,
    continuation: Continuation<T>
) : DispatchedContinuation<T>(context, continuation) {

    override fun dispatchResult(result: Result<T>) {
        val contResult = if (result.isFailure) result else result.recoverStackTrace(continuation)

        val continuationContext = continuation.context
        // Keep the returned state, because restoreThreadContext needs it to undo this exact
        // change.
        val updateResult = continuationContext.updateThreadContext(null)
        try {
            continuation.resumeWith(contResult)
        } finally {
            continuationContext.restoreThreadContext(updateResult)
        }

    }
}
