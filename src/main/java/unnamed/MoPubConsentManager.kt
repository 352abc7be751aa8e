package unnamed

import android.content.Context
import com.mopub.common.MoPub
import com.mopub.common.privacy.ConsentDialogListener
import com.mopub.mobileads.MoPubErrorCode

/**
 * The user's consent to personalised ads, as the MoPub SDK keeps it (none until the SDK has
 * started).
 */
class MoPubConsentManager private constructor(private val context: Context) {

    fun hasConsent(): Boolean = MoPub.getPersonalInformationManager()?.canCollectPersonalInformation() == true

    /**
     * Loads the consent dialog when the SDK says it must be asked, and hands it to onLoaded once
     * loaded; true when it will be shown.
     */
    fun showConsentDialog(onLoaded: () -> Unit): Boolean {
        val personalInfo = MoPub.getPersonalInformationManager() ?: return false
        if (!personalInfo.shouldShowConsentDialog()) {
            return false
        }
        personalInfo.loadConsentDialog(object : ConsentDialogListener {
            override fun onConsentDialogLoaded() {
                onLoaded()
            }

            override fun onConsentDialogLoadFailed(moPubErrorCode: MoPubErrorCode) {
            }
        })
        return true
    }

    companion object {
        fun getInstance(context: Context): MoPubConsentManager? = MoPubConsentManager(context.applicationContext)
    }
}
