/*
 * Read-only two-value holder that supports destructuring through component1 and component2.
 */
package unnamed

import java.io.Serializable

class Pair<out A, out B>(
    val first: A,
    val second: B
) : Serializable {
    operator fun component1(): A = first
    operator fun component2(): B = second
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is Pair<*, *> -> false
        else -> first == other.first && second == other.second
    }
    /**
     * A null element counts as 0, so Pair(null, null) hashes to 0 and Pair(1, null) hashes to 31.
     */
    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String = "($first, $second)"
}
