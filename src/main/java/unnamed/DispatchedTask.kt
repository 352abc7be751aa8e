/*
 * Resumes a continuation from a queue. run takes the stored state, switches to the thread context
 * of the wrapped DispatchedContinuation, and resumes it with a value, the state's exception or a
 * cancellation error. Subclasses supply delegate and takenState. Throwables escaping run, and
 * failures of taskContext.afterTask, are merged by reportFatalException and sent to
 * handleCoroutineException rather than thrown.
 */
package unnamed

import kotlin.coroutines.Continuation

internal abstract class DispatchedTask<in T>(@JvmField public var resumeMode: Int) : QueueItem() {
    internal abstract val delegate: Continuation<T>

    internal abstract fun takenState(): Any?

    protected open fun onCancellation(state: Any?, cause: Throwable?) {}

    
    /**
     * Unchecked cast: a state of the wrong type is not caught here but where the resumed code uses
     * it.
     */
    protected open fun <U> getSuccessfulResult(state: Any?): U {
        return state as U
    }

    private fun getStateException(state: Any?): Throwable? {
        return (state as? CompletedExceptionally)?.cause
    }

   
    /**
     * If both exist, the afterTask failure is added as suppressed to the original, so one
     * CoroutinesInternalError carries both.
     */
    private fun reportFatalException(originalException: Throwable?, finallyException: Throwable?) {
        if (originalException == null && finallyException == null) return
        if (originalException != null && finallyException != null) {
            originalException.addSuppressed(finallyException)
        }
        val cause = originalException ?: finallyException
        val exception =
            CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                cause!!
            )
        handleCoroutineException(delegate.context, exception)
    }

    final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val context = continuation.context
            val state = takenState()
            // Restored in the inner finally, so the context is undone before afterTask even if
            // resumeWith throws.
            val oldValue = updateThreadContext(context, delegate.countOrElement)
            try {
                val exception = getStateException(state)
                val job = if (resumeMode.isCancellableMode) context[Job] else null
                // Cancellation applies only to states without an exception. In cancellable mode
                // with an inactive Job, onCancellation runs first, then the continuation fails
                // with the job's cancellation exception.
                if (exception == null && job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(state, cause)
                    continuation.resumeWith(
                        Result.failure(
                            if (recoverStackTraceBridge && continuation is CoroutineStackFrame) StackTraceRecovery.recover(cause, continuation) else cause
                        )
                    )
                } else if (exception != null) {
                    continuation.resumeWith(Result.failure(exception))
                } else {
                    continuation.resumeWith(Result.success(getSuccessfulResult(state)))
                }
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            val result = runCatching { taskContext.afterTask() }
            reportFatalException(fatalException, result.exceptionOrNull())
        }
    }
}
