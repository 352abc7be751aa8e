/*
 * Cancelling this continuation disposes the given disposable, via a cancellation handler.
 */
package unnamed

fun CancellableContinuation<*>.subscribe(disposable: Disposable) {
    invokeOnCancellation(DisposeOnCancel(disposable).asHandler)
}
