/*
 * Supplies TimeSource readings from System.nanoTime, which are meaningful only as differences.
 */
package unnamed

object NanoTimeSource : TimeSource() {
    override fun now(): Long = System.nanoTime()
}
