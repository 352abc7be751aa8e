/*
 * Stores ad-network choices and a user id in the inherited shared preferences. Writes use apply,
 * so they return before the data reaches disk.
 */
package unnamed

open class UserPreferences : PreferencesHelper() {
    fun setShouldUseMopub(shouldUseMopub: Boolean) {
        sharedPreferences.edit().putBoolean("shouldUseMopub", shouldUseMopub)
            .apply()
    }

    /**
     * MoPub defaults to off and AdMob to on until a value is stored.
     */
    val shouldUseMopub: Boolean
        get() = sharedPreferences.getBoolean("shouldUseMopub", false)

    fun setShouldUseAdmob(shouldUseAdmob: Boolean) {
        sharedPreferences.edit().putBoolean("shouldUseAdmob", shouldUseAdmob)
            .apply()
    }

    val shouldUseAdmob: Boolean
        get() = sharedPreferences.getBoolean("shouldUseAdmob", true)

    /**
     * When logged in, the session user's id is used instead of the stored one; either way the
     * result is never null.
     */
    fun getUserId(): String {
        return if (!SessionManager.isLoggedIn) {
            sharedPreferences.getString("userId", "") ?: ""
        } else {
            SessionManager.user?.userId ?: ""
        }
    }

    fun setUserId(userId: String) {
        sharedPreferences.edit().putString("userId", userId).apply()
    }

    /**
     * Removes every key in this preferences store, including the ad flags and user id, before
     * re-initializing the session.
     */
    fun clearPreferences() {
        sharedPreferences.edit().clear().apply()
        SessionManager.init()
    }
}
