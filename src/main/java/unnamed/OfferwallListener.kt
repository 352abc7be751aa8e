package unnamed

/**
 * Receives the user's choices from the offerwall screens. Each callback takes no arguments, so
 * implementers must fetch any needed state themselves.
 */
interface OfferwallListener {
    /**
     * Callback that is executed when verify is selected
     */
    fun onVerifySelected()

    /**
     * Callback that is executed when change account is selected
     */
    fun onChangeAccountSelected()

    /**
     * Callback that is executed on gmail association
     */
    fun onGmailAssociate()

    /**
     * Callback that is executed on facebook association
     */
    fun onFacebookAssociate()

    /**
     * Callback that is executed when settings is selected
     */
    fun onSettingsSelected()

    /**
     * Callback that is executed when referral is selected
     */
    fun onReferralSelected()

    /**
     * Callback that is executed when currency is selected
     */
    fun onCurrencySelected()

    /**
     * Callback that is executed when badges is selected
     */
    fun onBadgesSelected()

    /**
     * Callback that is executed when notifications is selected
     */
    fun onNotificationsSelected()

    /**
     * Callback that is executed when contact us is selected
     */
    fun onContactUsSelected()
}
