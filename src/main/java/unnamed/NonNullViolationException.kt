/*
 * Open subclass of NullPointerException that carries no message.
 */
package unnamed

open class NonNullViolationException
    : NullPointerException()
