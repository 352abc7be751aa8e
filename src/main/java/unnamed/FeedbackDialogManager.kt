package unnamed

/**
 * The user's answer to "do you like the app?"; the question is due until one is stored.
 */
class FeedbackDialogManager private constructor() : PreferencesHelper() {

    enum class Mark { POSITIVE, NEGATIVE }

    fun setMark(mark: Mark) {
        sharedPreferences.edit().putString(FIELD_FEEDBACK_MARK, mark.name).apply()
    }

    val isDue: Boolean
        get() = sharedPreferences.getString(FIELD_FEEDBACK_MARK, null) == null

    companion object {
        private const val FIELD_FEEDBACK_MARK = "feedbackMark"
        val instance = FeedbackDialogManager()
    }
}
