/*
 * Reports, through one class lookup when the object loads, whether Android platform classes are
 * present.
 */
package unnamed

object AndroidDetector {

    private val androidPresent: Boolean =
        try {
            Class.forName("android.os.Build")
            true
        } catch (t: Throwable) {
            false
        }

    val isAndroidPresent: Boolean
        get() = androidPresent
}
