/*
 * A QueueBase holding QueueItem values that starts out not closed.
 */
package unnamed

class ChannelQueue : QueueBase<QueueItem>(closed = false)
