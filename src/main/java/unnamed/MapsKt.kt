package unnamed

import java.util.NoSuchElementException

/**
 * Returns the value for the given [key].
 *
 * If the map is a [MapWithLookup], its own lookup is used,
 * otherwise throws [NoSuchElementException] when the map doesn't contain the key.
 */
public fun <K, V> Map<K, V>.getOrImplicitDefault(key: K): V =
    when (this) {
        is MapWithLookup<*, *> -> (this as MapWithLookup<K, V>).getValue(key)
        else -> {
            val value = get(key)
            // A key that is present but mapped to null returns null. Only an absent key throws.
            if (value == null && !containsKey(key)) throw NoSuchElementException("Key $key is missing in the map.")
            value as V
        }
    }
