/*
 * Lets a node record the ThreadSafeHeap holding it and its index there.
 */
package unnamed

interface ThreadSafeHeapNode {

    var heap: ThreadSafeHeap<*>?

    var index: Int
}
