/*
 * Wraps a string, and toString returns that same string.
 */
package unnamed

internal class Symbol(@JvmField val a: String) {
    override fun toString(): String {
        return a
    }
}
