/*
 * Declares a one-argument invoke operator, so instances are callable like functions.
 */
package unnamed

interface Function1<in P1, out R> : Function<R> {
    operator fun invoke(p1: P1): R
}
