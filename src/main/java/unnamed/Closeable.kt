/*
 * Closes a nullable Closeable and keeps the block's exception first, adding any close failure to
 * it as suppressed.
 */
package unnamed

import java.io.Closeable

internal fun Closeable?.closeFinally(cause: Throwable?):Unit = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException:Throwable) {
            cause.addSuppressed(closeException)
        }
}
