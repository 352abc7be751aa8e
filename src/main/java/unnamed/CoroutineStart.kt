/*
 * Lists four start modes and routes a suspending block, its receiver and its completion to the
 * starter object for the current mode.
 */
package unnamed

import kotlin.coroutines.Continuation

enum class CoroutineStart {
    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED;

    val isLazy: Boolean
        get() = this === LAZY

    /**
     * Each starter gets the same three arguments unchanged, so only the mode decides which one
     * runs.
     */
    fun <R, T> b(
        block: Function2<R, Continuation<T>, Any?>, receiver: R, completion: Continuation<T>
    ) =
        when (this) {
            DEFAULT -> DefaultStarter.start(block, receiver, completion)
            LAZY -> LazyStarter.start(block, receiver, completion)
            ATOMIC -> AtomicStarter.start(block, receiver, completion)
            UNDISPATCHED -> {
            }
        }
}
