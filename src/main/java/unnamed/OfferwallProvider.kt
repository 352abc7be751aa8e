package unnamed

import android.app.Activity
import com.ironsource.mediationsdk.IronSource

/**
 * The third-party offerwall: IronSource's, as Config.shouldUseIronSourceOfferwall names it.
 */
class OfferwallProvider private constructor() {

    /** Shows the offerwall; false when it has nothing to show. */
    fun showOfferwall(activity: Activity): Boolean {
        if (!IronSource.isOfferwallAvailable()) return false
        IronSource.showOfferwall()
        return true
    }

    companion object {
        private val instance = OfferwallProvider()

        fun getInstance(): OfferwallProvider? = instance
    }
}
