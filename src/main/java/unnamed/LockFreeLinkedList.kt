package unnamed

/**
 * A single shared marker instance, created once when this file loads.
 */
val conditionFalse: Any = SymbolToken("CONDITION_FALSE")

/**
 * Returns the node held by a [RemovedNode] wrapper when it has one, otherwise [ref] itself as a node.
 */
internal fun asNode(ref: Any?): CoroutineDispatcherBase = (ref as? RemovedNode)?.node ?: ref as CoroutineDispatcherBase
