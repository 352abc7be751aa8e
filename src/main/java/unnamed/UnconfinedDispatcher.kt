package unnamed

/**
 * List node that is never reported as removed.
 */
open class UnconfinedDispatcher : ListNode() {
    /**
     * Always false, so removal checks never treat this node as removed.
     */
    override fun isRemoved(): Boolean = false
}
