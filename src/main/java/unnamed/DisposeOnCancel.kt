package unnamed

/**
 * Disposes the given [handle] when invoked.
 */
class DisposeOnCancel(
    val handle: Disposable
) : DispatcherBase() {
    override fun onCancel(cause: Throwable?) = handle.dispose()
    /**
     * Delegates to onCancel, so both paths dispose the same handle.
     */
    override fun invoke(cause: Throwable?) = onCancel(cause)
    override fun toString() = "DisposeOnCancel[$handle]"
}
