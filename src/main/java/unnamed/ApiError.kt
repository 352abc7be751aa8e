package unnamed

/**
 * An error of a request: the envelope or HTTP code (-1 when no answer came), the raw detail, and
 * the text to show the user.
 */
class ApiError(val code: Int = -1, val body: String = "", val message: String = "") {
    fun errorCode() = code
    fun errorMessage() = message
    override fun toString() = "ApiError(code=$code, body=$body, message=$message)"
}
