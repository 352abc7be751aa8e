package unnamed

/** Returns an empty read-only set. */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun <T> emptySet(): Set<T> = qh2.a as Set<T>

/** Returns a new [HashSet] with the given elements. */
fun <T> hashSetOf(vararg elements: T): HashSet<T> {
    val set = HashSet<T>(vh2.b(elements.size))
    ah2.k(elements, set)
    return set
}

/** Returns an optimized read-only set with the elements of this set. */
fun <T> Set<T>.optimizeReadOnlySet(): Set<T> = when (size) {
    // Zero elements gives the shared empty set. Two or more return this same instance, uncopied.
    0 -> emptySet()
    1 -> xh2.a(iterator().next())
    else -> this
}
