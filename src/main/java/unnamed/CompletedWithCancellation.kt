package unnamed

/**
 * Holds a result with an optional Throwable handler. toString shows only the result.
 */
class CompletedWithCancellation(
    @JvmField var result: Any?,
    @JvmField var onCancellation: ((Throwable) -> Unit)?
) {
    override fun toString(): String = "CompletedWithCancellation[$result]"
}
