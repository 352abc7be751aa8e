/*
 * Counts from start toward end by step and stops after yielding a value equal to end. An empty
 * range starts at end with hasNext already false.
 */
package unnamed

import java.util.NoSuchElementException

class IntProgressionIterator(start: Int, val end: Int, val step: Int): IntIterator() {
    private var hasNext: Boolean = if (step > 0) start <= end else start >= end
    private var next = if (hasNext) start else end

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        if (value == end) {
            // Reached on a second call at end, or on any call for an empty range.
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
