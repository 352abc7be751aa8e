/*
 * Generic single-method source of a value of type T, read through getValue.
 */
package unnamed

interface ValueProvider<T> {
    fun getValue(): T
}
