/*
 * List node usable as a function taking a Throwable; subclasses implement onThrowable.
 */
package unnamed

abstract class ThrowableCallback : ListNode(), (Throwable) -> KotlinUnitValue {

    abstract fun onThrowable(e: Throwable)
}
