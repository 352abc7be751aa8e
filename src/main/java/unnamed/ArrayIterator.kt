/*
 * Walks an array front to back as a Kotlin Iterator; a read past the end leaves the position
 * unchanged and throws NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {
    private var index = 0

    override fun hasNext() = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}

internal fun <T> arrayIterator(array: Array<out T>): Iterator<T> = ArrayIterator(array)
