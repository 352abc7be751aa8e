/*
 * Opens a private SharedPreferences file, named by the subclass, during construction.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.brinofen.base.application.BaseApplication

abstract class PreferencesStore {
    abstract val preferencesName: String
    val preferences: SharedPreferences

    init {
        // Runs before subclass property initializers, so preferencesName should be a getter
        // returning a constant.
        preferences =
            BaseApplication.getAppContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
                ?: throw IllegalStateException("Could not open the shared preferences file with name: $preferencesName")
    }
}
