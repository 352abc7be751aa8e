package unnamed

/**
 * The languages the app offers; its text is the code LanguageManager and the server use.
 */
enum class Language(private val code: String) {
    EN("en"), ES("es"), FR("fr"), BG("bg");

    override fun toString() = code
}
