/*
 * Closed Int range over a step-1 progression, where start and end mirror first and last.
 */
package unnamed

class IntRange(start: Int, endInclusive: Int) : IntProgressionBase(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int get() = first
    override val endInclusive: Int get() = last

    override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges count as equal, and hashCode gives -1 for every empty range to match, so
     * IntRange(5, 2) equals EMPTY (1..0).
     */
    override fun equals(other: Any?): Boolean {
        return other is IntRange &&
                (isEmpty() && other.isEmpty() ||
                        first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else 31 * first + last
    }

    override fun toString(): String = "$first..$last"

    companion object {
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
