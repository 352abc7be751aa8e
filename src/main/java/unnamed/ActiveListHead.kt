/*
 * Head of a circular node list that is always active; its debug toString prints the ListNode
 * entries found between this head and itself.
 */
package unnamed

class ActiveListHead: UnconfinedDispatcher(), Incomplete {
    override val isActive: Boolean get() = true
    override fun toString(): String = if (DebugFlags.isEnabled()) formatNodes("Active") else super.toString()

    fun formatNodes(state: String) = buildString {
        append("List{")
        append(state)
        append("}[")
        var first = true
        var cur: CoroutineDispatcherBase = nextNode as CoroutineDispatcherBase
        // Stops on coming back round to this head; nodes of other kinds are skipped and not
        // printed.
        while (cur != this@ActiveListHead) {
            if (cur is ListNode) {
                if (first) first = false else append(", ")
                append(cur)
            }
            cur = cur.followingNode
        }
        append("]")
    }

    override fun head(): ActiveListHead { return this }
}
