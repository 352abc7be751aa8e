package unnamed

/**
 * Makes the authCode header's parts: each letter and digit of the text moved on by the shift,
 * within its own range (a-z, A-Z, 0-9); other characters stay.
 */
object AuthCodeHelper {
    fun encode(text: String, shift: Int): String = text.map {
        when (it) {
            in 'a'..'z' -> 'a' + (it - 'a' + shift) % 26
            in 'A'..'Z' -> 'A' + (it - 'A' + shift) % 26
            in '0'..'9' -> '0' + (it - '0' + shift) % 10
            else -> it
        }
    }.joinToString("")
}
