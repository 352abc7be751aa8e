/*
 * Cancel handler that passes the cause, which may be null, to the wrapped handler.
 */
package unnamed

internal class InvokeOnCancel(
    val handler: UnaryCallback<Throwable?, Unit>
) : CancelHandler() {
    override fun invoke(cause: Throwable?) {
        handler(cause)
    }

    override fun toString() = "InvokeOnCancel[${handler.classSimpleName}@$hexAddress]"
}
