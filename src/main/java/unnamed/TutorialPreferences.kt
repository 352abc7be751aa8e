package unnamed

/**
 * Whether the tutorial is still to be shown: true until markTutorialShown.
 */
object TutorialPreferences : PreferencesHelper() {
    fun getShouldShowTutorial() = sharedPreferences.getBoolean("shouldShowTutorial", true)

    fun markTutorialShown() {
        sharedPreferences.edit().putBoolean("shouldShowTutorial", false).apply()
    }
}
