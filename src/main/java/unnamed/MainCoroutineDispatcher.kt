package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Base class of the main dispatcher and of its immediate variant.
 */
abstract class MainCoroutineDispatcher : CoroutineDispatcher() {

    /**
     * Returns "Dispatchers.Main" or "Dispatchers.Main.immediate" when this dispatcher is one of them,
     * `null` otherwise.
     */
    fun describeMainDispatcher(): String? {
        val main = Dispatchers.Main
        // These are identity checks, so only the exact Main instances get the short names.
        if (this === main) {
            return "Dispatchers.Main"
        }
        val mainImmediate = try {
            main.immediate
        } catch (e: UnsupportedOperationException) {
            // The immediate variant is not supported by every main dispatcher
            null
        }
        return if (this === mainImmediate) "Dispatchers.Main.immediate" else null
    }

    /**
     * Any other dispatcher prints as its simple class name, then @, then its hash code in hex.
     */
    public override fun toString(): String = describeMainDispatcher() ?: "${this::class.java.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"

    /**
     * Immediate variant of this dispatcher; may throw [UnsupportedOperationException].
     */
    abstract val immediate: MainCoroutineDispatcher
}
