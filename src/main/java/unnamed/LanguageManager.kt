/*
 * Keeps the user's language code in shared preferences under userLanguage, defaulting to en, and
 * maps it to English and native display names. setLanguage stores a code and applies it, while
 * wrapWithSavedLanguage returns a context configured with the stored code. Applying a code sets
 * the JVM default locale. From API 24 it builds a new configuration context; on older versions it
 * updates the given context's resources in place and returns that context. The preferences object
 * is fetched once and cached in the singleton.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

object LanguageManager {
    val instance: LanguageManager
        get() = this


    private var preferences : SharedPreferences? = null

    var englishCode = "en"
    var bulgarianCode = "bg"
    var frenchCode = "fr"
    var spanishCode = "es"

    fun getUserLanguage(context: Context): String? {
        // Null when no preferences were obtained; a missing entry falls back to en.
        return getPreferences(context)?.getString("userLanguage", englishCode)
    }

    fun getLanguageName(context: Context): String {
        // The code is lowercased with the default locale, so EN matches en; unknown codes fall
        // back to English.
        return when(getUserLanguage(context)?.lowercase(Locale.getDefault())) {
            bulgarianCode -> "Bulgarian"
            englishCode -> "English"
            frenchCode -> "French"
            spanishCode -> "Spanish"
            else -> "English"
        }
    }

    fun getLocalizedLanguageName(context: Context): String {
        return when(getUserLanguage(context)?.lowercase(Locale.getDefault())) {
            bulgarianCode -> "Български"
            englishCode -> "English"
            spanishCode -> "Español"
            frenchCode -> "Français"
            else -> "English"
        }
    }

    fun getPreferences(context: Context): SharedPreferences? {
        if (preferences == null) {
            preferences = SharedPreferencesHelper.getDefaultPreferences(context)
        }

        return preferences
    }

    fun setUserLanguage(context: Context, language: String) {
        preferences = getPreferences(context)
        if (preferences != null) {
            SharedPreferencesHelper.putValue(preferences!!, "userLanguage", language)
        }
    }

    fun wrapWithSavedLanguage(context: Context?): Context {
        // Throws if context is null or no stored language is available.
        val language = getUserLanguage(context!!)!!

        return updateContextLocale(context, language)
    }

    fun setLanguage(context: Context, language: String) {
        setUserLanguage(context, language)

        updateContextLocale(context, language)
    }

    private fun updateContextLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        // This changes the process-wide default, which every later Locale.getDefault() call sees,
        // including the lowercasing in the name lookups.
        Locale.setDefault(locale)

        val res = context.resources
        val config = res.configuration
        val newConfig = Configuration(config)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newConfig.setLocale(locale)
            newConfig.setLayoutDirection(locale)
            return context.createConfigurationContext(newConfig)
        } else {
            @Suppress("deprecation")
            newConfig.locale = locale
            @Suppress("deprecation")
            res.updateConfiguration(newConfig, res.displayMetrics)
        }

        return context
    }
}
