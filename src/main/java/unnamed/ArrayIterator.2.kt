package unnamed

/**
 * Taking Array<out T> lets arrays of any subtype of T be iterated as Iterator<T>.
 */
internal fun <T> arrayIterator(array: Array<out T>): Iterator<T> = ArrayIterator(array)
