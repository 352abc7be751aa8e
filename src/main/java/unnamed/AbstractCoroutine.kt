package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.handleCoroutineException

internal abstract class AbstractCoroutine<in T>(
        protected val initialContext: CoroutineContext,
        active: Boolean
) : JobSupport(active), Job, Continuation<T>, CoroutineScope {
    
    /**
     * Adding this to the context replaces any Job in initialContext. Children in this scope take
     * this coroutine as their parent, while its own parent is read from initialContext.
     */
    final override val context: CoroutineContext = initialContext + this
    
    override val coroutineContext: CoroutineContext get() = context

    override val isActive: Boolean get() = super.isActive

    /**
     * Initializes the parent job from the initial context.
     */
    protected fun initParentJob() {
        // This must run before the body starts so that cancelling the parent reaches this
        // coroutine.
        initParentJobInternal(initialContext[Job])
    }

    /**
     * Called when the coroutine completes with a value.
     */
    protected open fun onCompletionSuccess(value: T) {}

    /**
     * Called when the coroutine completes with an exception.
     */
    protected open fun onCompletionExceptionally(exception: Throwable, wasIgnored: Boolean) {}

    /**
     * Returns the message of the cancellation exception.
     */
    override fun cancellationExceptionMessage(): String =
            "${this::class.java.simpleName} was cancelled"

    final override fun handleOnCompletionException(exception: Throwable) {
        handleCoroutineException(context, exception)
    }

    /**
     * Prefixes the job name with the coroutine name from the context, if there is one.
     */
    override fun nameString(): String {
        val coroutineName = context.coroutineName
                ?: return super.nameString()
        // For example, the name "loader" gives "\"loader\":" followed by the base name.
        return "\"$coroutineName\":${super.nameString()}"
    }

    /**
     * Passes the final state to [onCompletionExceptionally] or [onCompletionSuccess].
     */
    final override fun onCompletionInternal(state: Any?) {
        // Failure marks an exceptional end. Any other state is the value itself, cast unchecked to
        // T.
        if (state is Failure) {
            onCompletionExceptionally(state.cause, state.isHandled)
        } else {
            onCompletionSuccess(state as T)
        }
    }

    /**
     * Called when the coroutine starts.
     */
    protected open fun onCompletionReady() {}

    @Suppress("LeakingThis")
    final override fun onStart() {
        onCompletionReady()
    }

    open protected fun dispatchResult(result: Any?) {
        afterResume(result)
    }

    
    final override fun resumeWith(result: Result<T>) {
        val state = makeCompletingOnce(result.toState())
        // While children are still running, completion is deferred and nothing is dispatched here.
        if (state === COMPLETING_WAITING_CHILDREN) return
        dispatchResult(state)
    }

    /**
     * The parent is linked before the block starts, so the parent tracks this coroutine from its
     * first step.
     */
    fun <R> startCoroutine(start: CoroutineStart, receiver: R, block: suspend R.() -> T) {
        initParentJob()
        start(block, receiver, this)
    }
}
