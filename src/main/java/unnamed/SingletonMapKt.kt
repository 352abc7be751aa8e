package unnamed

/**
 * Returns a map containing the specified key-value pair.
 */
public fun < K, V > toMap (pair: Pair < K,  V >): Map < K, V > = java.util.Collections.singletonMap(pair.first, pair.second )

/**
 * Computes a hash map capacity for the expected number of entries;
 * negative sizes are returned unchanged.
 */
public fun capacityFor (size: Int): Int = run {
    when {
        size  >= 0 -> {
            // For example, 2 gives 3, 12 gives 17 (12 / 0.75 + 1), and 2^30 or more gives
            // Int.MAX_VALUE.
            if( size< 3) size + 1
            else if (size< 1 shl 30) (size / 0.75f + 1.0f).toInt()
            else Int.MAX_VALUE
        }
        else -> size
    }
}

/**
 * Returns a singleton map holding the first entry of this map.
 */
public fun < K, V > Map<out K, V>.toSingletonMap () : Map <K, V> {
    // An empty map throws NoSuchElementException, and entries after the first are dropped.
    val entry  = entries.iterator(). next()

    return java.util.Collections.singletonMap (entry.key,  entry.value)
}
