package unnamed

/**
 * Converts this to a [Pair] with [that].
 * Example: `val pair: Pair<Int, String> = 5 to "five"`
 */
infix fun <A, B> A.to(that: B): Pair<A, B> = Pair(this, that)
