/*
 * Tells whether a string is null or has no characters, so Java callers can test both cases at
 * once.
 */
package unnamed

object StringUtils {
    /**
     * Lets Java call StringUtils.isEmpty directly, without going through INSTANCE.
     */
    @JvmStatic
    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()
}
