package unnamed

object PreferencesManager : SurveyProviderBase() {

    fun saveLanguageAndCurrency(language: String, currency: String) {
        // Two separate synchronous commits, so a failure between them can save the language
        // without the currency.
        getStorage().getPreferences().edit().putString("saved_lang", language).commit()
        getStorage().getPreferences().edit().putString("curr", currency).commit()
    }

    /**
     * Both getters return null until a value is saved.
     */
    val savedLanguage: String?
        get() = getStorage().getPreferences().getString("saved_lang", null)

    val currency: String?
        get() = getStorage().getPreferences().getString("curr", null)
}
