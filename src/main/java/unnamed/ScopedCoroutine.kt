/*
 * Standalone coroutine that builds its continuation from block when constructed and starts it
 * cancellably in onStart, using itself as both receiver and completion.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

@Suppress("LeakingThis")
class ScopedCoroutine(
    context: CoroutineContext, block: Function2<in CoroutineScopeBase, in Continuation<in Unit>, out Any?>
) : StandaloneCoroutineBase(context, false) {

    val continuation: Continuation<Unit> = createContinuation(block, this, this)

    override fun onStart() {
        startCancellable(continuation, this)
    }

}
