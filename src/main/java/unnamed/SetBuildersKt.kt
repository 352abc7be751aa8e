package unnamed

/** Returns an empty read-only set. */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun <T> emptySet(): Set<T> = kotlin.collections.emptySet<T>() as Set<T>

/** Returns a new [HashSet] with the given elements. */
fun <T> hashSetOf(vararg elements: T): HashSet<T> {
    val set = HashSet<T>(capacityFor(elements.size))
    elements.toCollection(set)
    return set
}

/** Returns an optimized read-only set with the elements of this set. */
fun <T> Set<T>.optimizeReadOnlySet(): Set<T> = when (size) {
    // Zero elements gives the shared empty set. Two or more return this same instance, uncopied.
    0 -> emptySet()
    1 -> setOf(iterator().next())
    else -> this
}
