/*
 * Declares one method taking milliseconds and a cancellable continuation.
 */
package unnamed

public interface Delay {
    public fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>)
}
