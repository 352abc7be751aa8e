/*
 * Adds suppressed exceptions through reflection, looking up Throwable.addSuppressed once, when the
 * holder object is first used; subclasses can override both operations.
 */
package unnamed

import java.lang.reflect.Method

internal open class SuppressionHelper {
    object AddSuppressedHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            // If the lookup finds nothing, the field stays null and addSuppressed does nothing.
            addSuppressedMethod = throwableMethods
                .find { it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java}
            // the getSuppressed lookup result is not kept
            throwableMethods
                .find { it.name == "getSuppressed" }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        AddSuppressedHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createEmptyContext(): CoroutineDispatcher2 { return ThreadLocalRandomProvider() }
}
