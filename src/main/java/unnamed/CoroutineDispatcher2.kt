/*
 * Abstract type with a priority; its companion object forwards priority to a main dispatcher built
 * once at class initialization.
 */
package unnamed

import java.io.Serializable

internal abstract class CoroutineDispatcher2 {

    abstract val priority: Int

    companion object SerializedDispatcher : CoroutineDispatcher2(), Serializable {
        val mainInstance: CoroutineDispatcher2 = Dispatchers2.main.createMainDispatcher()

        override val priority: Int
            get() = mainInstance.priority

        object SerializedEmpty : Serializable {
            private const val serialVersionUID: Long = 0

            private fun readResolve(): Any = SerializedDispatcher
        }

        /**
         * Serializes as SerializedEmpty, whose readResolve restores this singleton.
         */
        private fun writeReplace(): Any = SerializedEmpty
    }
}
