/*
 * Each getInstance call wraps MoPub's personal information manager in a new ConsentFlow, or gives
 * null when MoPub returns none. show opens the consent dialog only while the activity isn't
 * finishing.
 */
package unnamed

import android.app.Activity
import com.mopub.common.MoPub
import com.mopub.common.privacy.PersonalInfoManager

/**
 * Shows the consent dialog MoPubConsentManager loaded.
 */
class ConsentFlow private constructor(private val personalInfo: PersonalInfoManager) {

    fun show(activity: Activity) {
        if (!activity.isFinishing) {
            personalInfo.showConsentDialog()
        }
    }

    companion object {
        fun getInstance(): ConsentFlow? = MoPub.getPersonalInformationManager()?.let { ConsentFlow(it) }
    }
}
