/*
 * Cancellation node on a Job. When it fires, it cancels the continuation with a cause taken from
 * the job and ignores the cause it is passed.
 */
package unnamed

internal class ChildContinuation(
    job: Job,
    private val continuation: CancellableContinuationImpl<*>
) : JobCancellingNode<Job>(job) {
    override fun invokeOnce(cause: Throwable?) {
        continuation.parentCancelled(continuation.getContinuationCancellationCause(job))
    }

    override fun toString() = "ChildContinuation[$continuation]"
}
