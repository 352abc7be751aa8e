/*
 * Declares a single constant, ERROR_CODE, with an empty body.
 */
package unnamed

public enum class ErrorCode {

    ERROR_CODE {
    };
}
