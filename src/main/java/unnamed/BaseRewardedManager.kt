package unnamed

import android.app.Activity

/**
 * One rewarded-video network: attached to the activity, it loads and shows its ad and reports
 * to [callback] (set by AdManager2).
 */
abstract class BaseRewardedManager {
    var callback: RewardedAdCallback? = null

    abstract fun attach(activity: Activity?)
    abstract fun loadAd()
    abstract fun showAd()
}
