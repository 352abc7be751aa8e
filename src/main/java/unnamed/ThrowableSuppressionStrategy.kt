/*
 * Records the second throwable as suppressed on the first via addSuppressed.
 */
package unnamed

internal open class ThrowableSuppressionStrategy : vi2() {
    override fun a(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
