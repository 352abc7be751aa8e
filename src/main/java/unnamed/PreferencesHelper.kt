package unnamed

import android.content.SharedPreferences
import com.brinofen.base.application.BaseApplication

/**
 * The base of the preference stores: each reads and writes the app's preferences file.
 */
open class PreferencesHelper {
    val sharedPreferences: SharedPreferences
        get() = SharedPreferencesHelper.getDefaultPreferences(BaseApplication.appContext)
}
