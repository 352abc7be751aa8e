/*
 * Turns an iterator into a TypedIterable that can be iterated once; constrainOnce never wraps an
 * already constrained one twice.
 */
package unnamed

fun <T> TypedIterable<T>.constrainOnce(): TypedIterable<T> {
    return if (this is ConstrainedSequence<*>) this else ConstrainedSequence(this)
}
fun <T> Iterator<T>.asSequence(): TypedIterable<T> {
    return object : TypedIterable<T> {
        override fun iterator(): Iterator<T> = this@asSequence
    }.constrainOnce()
}
