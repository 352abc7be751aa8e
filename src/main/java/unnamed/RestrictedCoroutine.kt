/*
 * Base continuation for coroutines with no context. The constructor rejects a non-null completion
 * whose context is not EmptyCoroutineContext, and context always reports that empty context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedCoroutine(completion: Continuation<Any?>?) : ContinuationProvider(completion) {
    init {
        if (completion != null) {
            require(completion.context === EmptyCoroutineContext) {
                "Coroutines with restricted suspension must have EmptyCoroutineContext"
            }
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
