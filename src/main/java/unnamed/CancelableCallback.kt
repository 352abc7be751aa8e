package unnamed

/** The answer of a dialog: its action was taken (onComplete) or declined (onCanceled). */
interface CancelableCallback {
    fun onComplete()
    fun onCanceled()
}
