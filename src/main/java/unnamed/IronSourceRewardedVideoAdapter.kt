/*
 * Bridges IronSource's rewarded video listener to the shared callback. attach registers this
 * object as the SDK's listener, so it must run before the SDK's events reach the callback, and
 * loadAd only reports a video the SDK already holds.
 */
package unnamed

import android.app.Activity
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener

/**
 * IronSource's rewarded video: the SDK loads by itself and reports availability.
 */
object IronSourceRewardedVideoAdapter : BaseRewardedManager(), RewardedVideoListener {
    override fun attach(activity: Activity?) {
        IronSource.setRewardedVideoListener(this)
    }

    override fun loadAd() {
        callback?.onAdLoad()
        if (IronSource.isRewardedVideoAvailable()) {
            callback?.onAdLoaded()
        }
    }

    override fun showAd() {
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo()
        }
    }

    /**
     * Only a loss of availability is passed on, as a failure tagged IRON_SOURCE; a video becoming
     * available sends nothing here.
     */
    override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
        if (!available) {
            callback?.onAdFailed(ProviderType.IRON_SOURCE)
        }
    }

    override fun onRewardedVideoAdOpened() {}

    override fun onRewardedVideoAdRewarded(placement: Placement) {
        callback?.onRewarded()
    }

    override fun onRewardedVideoAdClosed() {
        callback?.onAdClosed()
    }
}
