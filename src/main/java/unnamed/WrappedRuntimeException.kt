/*
 * Unchecked exception that carries a message and keeps the original cause.
 */
package unnamed

internal class WrappedRuntimeException(message: String, cause: Throwable): RuntimeException(message, cause)
