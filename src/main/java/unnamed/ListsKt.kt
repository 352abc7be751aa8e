/*
 * Reverses the receiver's element order in place through Collections.reverse; returns nothing.
 */
package unnamed

import java.util.Collections

public fun <T : Any?> List<T>.reverse() {
    Collections.reverse(this)
}
