package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preferences file, and writes to it.
 */
object SharedPreferencesHelper {
    fun getDefaultPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun putValue(preferences: SharedPreferences, key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
