/*
 * Identity hooks around continuation creation, suspension and resumption; traceCreated returns the
 * same completion it receives, so callers can wrap without checks.
 */
package unnamed

import kotlin.coroutines.Continuation

// Tracing hooks; they do nothing.
internal fun traceSuspended(frame: Continuation<*>) {
}

internal fun traceResumed(frame: Continuation<*>) {
}

internal fun <T> traceCreated(completion: Continuation<T>): Continuation<T> {
    return completion
}
