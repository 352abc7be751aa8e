/*
 * Empty coroutine context: lookups return null, fold returns its initial value, plus returns the
 * other context, and minusKey returns itself. readResolve keeps this object a singleton after
 * deserialization.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

object EmptyCoroutineContext : Serializable, CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial
    override fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
    private const val serialVersionUID: Long = 0
    private fun readResolve(): Any = EmptyCoroutineContext
}
