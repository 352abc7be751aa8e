/*
 * Unchecked exception with only a no-argument and a message-only constructor.
 */
package unnamed

class AppRuntimeException : RuntimeException {
    constructor() : super() {}
    constructor(message: String?) : super(message) {}
}
