/*
 * Single-method contract for objects that can be told to dispose.
 */
package unnamed

interface Disposable {
    fun dispose()
}
