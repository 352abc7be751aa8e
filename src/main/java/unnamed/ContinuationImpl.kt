/*
 * Adds a context and lazy, cached interception to BaseContinuationImpl. The one-argument
 * constructor takes its context from completion.
 */
package unnamed

internal abstract class ContinuationImpl(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuationImpl(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    public override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var interceptedContinuation: Continuation<Any?>? = null

    /**
     * Asks the interceptor once and caches the result. With no interceptor, the continuation
     * caches itself.
     */
    public fun intercepted(): Continuation<Any?> =
        interceptedContinuation
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { interceptedContinuation = it }

    /**
     * Releases only a continuation the interceptor wrapped, then stores CompletedContinuation so
     * later intercepted() calls return that marker.
     */
    public override fun releaseIntercepted() {
        val intercepted = interceptedContinuation
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        interceptedContinuation = CompletedContinuation
    }
}
