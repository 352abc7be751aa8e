/*
 * Exposes the COROUTINE_SUSPENDED marker as a static getter for Java callers.
 */
package unnamed

object CoroutineIntrinsics : CoroutineIntrinsicsBase() {
    @JvmStatic
    fun getCoroutineSuspended(): Any? {
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
