/*
 * Stores and reads the saved language and currency as strings in the sharedPreferences inherited
 * from PreferencesHelper; both getters return null until saved.
 */
package unnamed

object PreferencesManager : PreferencesHelper() {

    fun saveLanguageAndCurrency(language: String, currency: String) {
        sharedPreferences.edit().putString("saved_lang", language).commit()
        sharedPreferences.edit().putString("curr", currency).commit()
    }

    val savedLanguage: String?
        get() = sharedPreferences.getString("saved_lang", null)

    val currency: String?
        get() = sharedPreferences.getString("curr", null)
}
