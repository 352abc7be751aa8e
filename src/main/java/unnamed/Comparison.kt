package unnamed

/**
 * Nulls sort first. Identical references, including two nulls, compare equal without calling
 * compareTo.
 */
fun <T: Comparable<*>> compareNullable(a: T?, b: T?): Int {
    return when {
        // if both are the same, return 0 (equal)
        (a === b) -> 0
        // nulls are less than non-null
        (a == null) -> -1
        (b == null) -> 1
        else -> (a as Comparable<Any?>).compareTo(b)
    }
}
