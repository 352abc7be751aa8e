/*
 * Saves and restores the thread-local state of a coroutine context's ThreadContextElement entries.
 * updateThreadContext returns an opaque old state shaped by the element count: ZERO for none, the
 * lone element's own saved value for one, or a ThreadState holding every element's value for more.
 * restoreThreadContext must receive that result together with the same context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContext {
    // State marker used when the context holds no thread context elements
    val ZERO = Symbol("ZERO")
    /**
     * Fold from 0: the first element turns 0 into itself, the next turns that into 2, later ones
     * add 1; for elements A, B, C the count goes A, 2, 3.
     */
    val COUNT_ACCUMULATOR =
        { count: Any?, element: CoroutineContext.Element ->
            if (element is ThreadContextElement<*>) {
                val n = if (count is Int) count else 1
                if (n != 0) n + 1 else element
            } else {
                count
            }
        }

    val FIND_CONTEXT_ELEMENT =
        { existing: ThreadContextElement<*>?, element: CoroutineContext.Element ->
            existing ?: element as? ThreadContextElement<*>
        }

    val UPDATE_CONTEXT =
        { state: ThreadState, element: CoroutineContext.Element ->
            state.apply { updateElement(element) }
        }

    val RESTORE_CONTEXT =
        { state: ThreadState, element: CoroutineContext.Element ->
            state.apply {
                restoreElement(
                    element
                )
            }
        }

    @Suppress("UNCHECKED_CAST")
    private fun ThreadState.updateElement(element: CoroutineContext.Element) {
        if (element is ThreadContextElement<*>) {
            append((element as ThreadContextElement<Any>).updateThreadContext(context()))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun ThreadState.restoreElement(element: CoroutineContext.Element) {
        if (element is ThreadContextElement<*>) {
            (element as ThreadContextElement<Any?>).restoreThreadContext(
                context(),
                values()
            )
        }
    }

    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        // ZERO means nothing was changed, so nothing is restored.
        if (oldState === ZERO) return
        if (oldState is ThreadState) {
            oldState.reset()
            context.fold(oldState, RESTORE_CONTEXT)
        } else {
            // One element: find it again and hand it back its own saved value.
            @Suppress("UNCHECKED_CAST")
            val element =
                context.fold(null, FIND_CONTEXT_ELEMENT) as ThreadContextElement<Any?>

            element.restoreThreadContext(context, oldState)
        }
    }

    fun countElements(context: CoroutineContext): Any = context.fold(0, COUNT_ACCUMULATOR)!!

    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        // A non-null oldState is used as a precomputed count, skipping the fold.
        val newState = oldState ?: countElements(context)

        return when {
            newState === 0 -> ZERO
            // Two or more: collect every element's returned value in fold order.
            newState is Int -> {
                val state =
                    ThreadState(context, newState)
                context.fold(state, UPDATE_CONTEXT)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (newState as ThreadContextElement<Any?>).updateThreadContext(context)
            }
        }
    }
}
