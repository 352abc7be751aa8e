/*
 * Adapts a Kotlin lambda to Runnable; run only invokes the stored block.
 */
package unnamed

internal class InvokeRunnable(private val block: () -> Unit) : Runnable {
    override fun run() = block()
}
