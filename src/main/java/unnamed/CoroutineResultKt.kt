/*
 * Converts between Result and an untyped state: success stays the raw value, and failure becomes a
 * CompletedExceptionally holding the cause. A cause goes through StackTraceRecovery.recover only
 * when recoverStackTraceBridge is set and the continuation is a CoroutineStackFrame.
 */
package unnamed

import kotlin.coroutines.Continuation

internal fun <T> Result<T>.wrapResult(): Any? =
    fold(
        onSuccess = { it },
        onFailure = { CompletedExceptionally(it) }
    )

internal fun <T> Result<T>.wrapResultWithTrace(caller: CallerContinuation<*>): Any? =
    fold(
        onSuccess = { it },
        onFailure = {
            CompletedExceptionally(
                if (recoverStackTraceBridge && caller is CoroutineStackFrame) StackTraceRecovery.recover(it, caller) else it
            )
        }
    )

@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.recoverStackTrace(continuation: Continuation<T>): Result<T> =
    if (this is CompletedExceptionally) {
        Result.failure(
            if (recoverStackTraceBridge && continuation is CoroutineStackFrame) StackTraceRecovery.recover(cause, continuation) else cause
        )
    } else {
        // Any other state counts as success, through an unchecked cast.
        Result.success(this as T)
    }
