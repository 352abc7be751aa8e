/*
 * Keeps app-wide flags, counters, timestamps and strings in the inherited sharedPreferences, one
 * key per constant below. Writers use commit() (synchronous) or apply() (asynchronous), and the
 * matching getters read those keys back with a default for keys never written. The dialog and
 * interstitial checks read timestamps stored with System.nanoTime() and pass them to TimeUtils.
 * Tracking calls go to TutorialPreferences instead of these keys.
 */
package unnamed

object AppPreferences : UserPreferences() {
    /**
     * Returns this same singleton object.
     */
    val instance: AppPreferences
        get() = this


    private const val FIELD_NEW_APP_DIALOG_SHOWN_TIME = "newAppDialogShownLastTime"
    private const val FIELD_NEW_APP_DIALOG_SHOWN = "newAppDialogShown"
    private const val FIELD_ALREADY_SHOWN_REFERRAL_VERIFY_NUMBER = "alreadyShownReferralVerifyNumber"
    private const val FIELD_SHOULD_SHOW_REFERRAL_VERIFY_NUMBER = "shouldShowReferralVerifyNumber"
    private const val FIELD_LAST_SHOWN_INTERSTITIAL_TIMING = "lastShownInterstitialTiming"
    private const val FIELD_APP_NAME = "appName"
    private const val FIELD_REFERRER_ID = "referrerId"
    private const val FIELD_IGNORE_FIRST_INTERACTION = "isFirstInteractionWithTheApp"
    private const val FIELD_FOREGROUND_MINUTES = "foregroundMinutes"
    private const val FIELD_LAST_LOGGED_DAILY_FOREGROUND_TIME_VALUE = "lastLoggedDailyForegroundTimeValue"
    private const val FIELD_LAST_SERVER_DATE = "lastServerDate"
    private const val FIELD_FCM_TOKEN = "fcmToken"
    private const val FIELD_HAS_SHOWN_FOREGROUND_TIME_EXPLANATION = "hasShownForegroundTimeExplanation"
    private const val FIELD_AAID_SENT = "isAAIDSent"
    private const val FIELD_PROMPT_SHOWN = "promptShown"
    private const val FIELD_PENDING_GAME = "pendingGame"
    private const val FIELD_WITHDRAW_STATUS = "withdrawStatus"

    fun recordNewAppDialogShown() {
        val sharedPreferences = sharedPreferences
        // The time and the counter are written as two separate commits, so the time can be saved
        // even if the count write fails.
        sharedPreferences.edit().putLong(FIELD_NEW_APP_DIALOG_SHOWN_TIME, System.nanoTime()).commit()
        // Reads the current count, defaulting to 0, and adds one, so the first call stores 1.
        sharedPreferences.edit().putInt(FIELD_NEW_APP_DIALOG_SHOWN, sharedPreferences.getInt(FIELD_NEW_APP_DIALOG_SHOWN, 0) + 1).commit()
    }

    fun setShouldShowReferralVerifyNumber(shouldShow: Boolean) {
        sharedPreferences.edit().putBoolean(FIELD_SHOULD_SHOW_REFERRAL_VERIFY_NUMBER, shouldShow).apply()
    }

    fun markReferralVerifyShown() {
        sharedPreferences.edit().putBoolean(FIELD_ALREADY_SHOWN_REFERRAL_VERIFY_NUMBER, true).apply()
    }

    fun markFirstInteractionDone() {
        // Stores false under the first-interaction key, so isFirstInteraction() then returns false
        // instead of its default true.
        sharedPreferences.edit().putBoolean(FIELD_IGNORE_FIRST_INTERACTION, false).apply()
    }

    fun markAAIDSent() {
        sharedPreferences.edit().putBoolean(FIELD_AAID_SENT, true).apply()
    }

    fun forceHudStagePrompt() {
        sharedPreferences.edit().putBoolean(FIELD_PROMPT_SHOWN, true).apply()
    }

    fun hasPendingGame(): Boolean {
        return sharedPreferences.getBoolean(FIELD_PENDING_GAME, false)
    }

    fun clearCaches() {
        // Removes only the withdraw status key; every other key is kept.
        sharedPreferences.edit().remove(FIELD_WITHDRAW_STATUS).apply()
    }

    fun markForegroundExplanationShown() {
        sharedPreferences.edit().putBoolean(FIELD_HAS_SHOWN_FOREGROUND_TIME_EXPLANATION, true).commit()
    }

    fun setInfoPopUpShown(infoPopUpTag: String) {
        // The caller's tag is used as the key itself, so a tag equal to one of the FIELD_ strings
        // would overwrite that entry.
        sharedPreferences.edit().putBoolean(infoPopUpTag, true).apply()
    }

    fun recordInterstitialShown() {
        sharedPreferences.edit().putLong(FIELD_LAST_SHOWN_INTERSTITIAL_TIMING, System.nanoTime()).commit()
    }

    fun setAppName(appName: String) {
        sharedPreferences.edit().putString(FIELD_APP_NAME, appName).apply()
    }

    fun setReferrerId(referrerId: String) {
        sharedPreferences.edit().putString(FIELD_REFERRER_ID, referrerId).apply()
    }

    fun setForegroundMinutes(minutes: Int) {
        sharedPreferences.edit().putInt(FIELD_FOREGROUND_MINUTES, minutes).commit()
    }

    fun setLastLoggedDailyForegroundTimeValue(foregroundTimeInHours: Int) {
        sharedPreferences.edit().putInt(FIELD_LAST_LOGGED_DAILY_FOREGROUND_TIME_VALUE, foregroundTimeInHours).commit()
    }

    fun resetForegroundTracking() {
        // Both counters go back to 0, which is also what their getters return when the key is
        // absent.
        sharedPreferences.edit().putInt(FIELD_FOREGROUND_MINUTES, 0).commit()
        sharedPreferences.edit().putInt(FIELD_LAST_LOGGED_DAILY_FOREGROUND_TIME_VALUE, 0).commit()
    }

    fun setLastServerDate(date: String) {
        sharedPreferences.edit().putString(FIELD_LAST_SERVER_DATE, date).commit()
    }

    fun setFcmToken(fcmToken: String) {
        sharedPreferences.edit().putString(FIELD_FCM_TOKEN, fcmToken).commit()
    }

    fun isInfoPopUpShown(infoPopUpTag: String): Boolean {
        return sharedPreferences.getBoolean(infoPopUpTag, false)
    }

    fun hasShownForegroundTimeExplanation(): Boolean {
        return sharedPreferences.getBoolean(FIELD_HAS_SHOWN_FOREGROUND_TIME_EXPLANATION, false)
    }

    fun hasShownReferralVerifyNumber(): Boolean {
        return sharedPreferences.getBoolean(FIELD_ALREADY_SHOWN_REFERRAL_VERIFY_NUMBER, false)
    }

    fun shouldShowReferralVerifyNumber(): Boolean {
        // True only if the flag was set and markReferralVerifyShown() has not been called; an
        // unset flag counts as false.
        return sharedPreferences.getBoolean(FIELD_SHOULD_SHOW_REFERRAL_VERIFY_NUMBER, false) && !hasShownReferralVerifyNumber()
    }

    fun isNewAppDialogDue(): Boolean {
        val lastShownTime = getNewAppDialogShownLastTime()
        // Due if the dialog was never recorded (-1) or TimeUtils reports a timeout for 14400000,
        // and the count is at most 10. For example, with a count of 10 it can still be due; after
        // the 11th recording the count is 11 and it never is again.
        return (lastShownTime == -1L || TimeUtils.isTimedOut(lastShownTime, true, 14400000L)) && getNewAppDialogShownCount() <= 10
    }

    fun getNewAppDialogShownCount(): Int {
        return sharedPreferences.getInt(FIELD_NEW_APP_DIALOG_SHOWN, 0)
    }

    fun getNewAppDialogShownLastTime(): Long {
        return sharedPreferences.getLong(FIELD_NEW_APP_DIALOG_SHOWN_TIME, -1L)
    }

    fun getAppName(): String? {
        // The default is "", but the nullable return type means callers must still handle null.
        return sharedPreferences.getString(FIELD_APP_NAME, "")
    }

    fun getReferrerId(): String? {
        return sharedPreferences.getString(FIELD_REFERRER_ID, "")
    }

    fun isTrackingEnabled(): Boolean {
        // Just forwards the tutorial state from TutorialPreferences; no key in this object is
        // read.
        return TutorialPreferences.getShouldShowTutorial()
    }

    fun markTrackingStarted() {
        TutorialPreferences.markTutorialShown()
    }

    fun isFirstInteraction(): Boolean {
        // Defaults to true, so a fresh install counts as a first interaction until
        // markFirstInteractionDone() runs.
        return sharedPreferences.getBoolean(FIELD_IGNORE_FIRST_INTERACTION, true)
    }

    fun getForegroundMinutes(): Int {
        return sharedPreferences.getInt(FIELD_FOREGROUND_MINUTES, 0)
    }

    fun getLastLoggedDailyForegroundTimeValue(): Int {
        return sharedPreferences.getInt(FIELD_LAST_LOGGED_DAILY_FOREGROUND_TIME_VALUE, 0)
    }

    fun getLastServerDate(): String {
        // Maps a null result to "", so callers always get a non-null string.
        return sharedPreferences.getString(FIELD_LAST_SERVER_DATE, "") ?: ""
    }

    fun getFcmToken(): String? {
        return sharedPreferences.getString(FIELD_FCM_TOKEN, "")
    }

    fun isAAIDSent(): Boolean {
        return sharedPreferences.getBoolean(FIELD_AAID_SENT, false)
    }

    fun isInterstitialDue(): Boolean {
        var interstitialTiming = sharedPreferences.getLong(FIELD_LAST_SHOWN_INTERSTITIAL_TIMING, -1L)
        // An interstitial that was never recorded is always due.
        return if (interstitialTiming == -1L) {
            true
        } else {
            interstitialTiming = TimeUtils.elapsedMillisSince(interstitialTiming)
            // Due once the elapsed value is greater than the configured period, or greater than
            // 86400000 when SessionManager.config is null.
            interstitialTiming > (SessionManager.config?.interstitialHourlyPeriod ?: 86400000L)
        }
    }
}
