/*
 * Error subclass that only passes its message and cause to Error.
 */
package unnamed

class WrappedError(msg: String?, cause: Throwable?): Error(msg, cause) {

}
