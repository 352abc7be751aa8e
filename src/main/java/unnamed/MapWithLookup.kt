package unnamed

/**
 * A [Map] with a [getValue] lookup method.
 */
interface MapWithLookup<K, V> : Map<K, V> {
    /**
     * Returns V rather than V?, so an implementation decides what a missing key yields.
     */
    fun getValue(k: K): V
}
