/*
 * Exposes shared default, IO and main dispatchers. Main is read from MainDispatcherHolder on every
 * access rather than stored.
 */
package unnamed

object CoroutineDispatchers {

    @JvmStatic
    val defaultDispatcher: CoroutineDispatcherParent = createDefaultDispatcher()

    @JvmStatic
    val ioDispatcher: CoroutineDispatcherParent = DefaultDispatcher.ioDispatcher

    @JvmStatic
    val mainDispatcher: MainDispatcher
        get() = MainDispatcherHolder.dispatcher

}
