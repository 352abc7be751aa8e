/*
 * Drives a Facebook rewarded video through the shared callback. attach must run first, since
 * loadAd and showAd do nothing without an ad object; the SDK's listener events then map onto
 * onAdLoaded, onAdFailed, onRewarded and onAdClosed.
 */
package unnamed

import android.app.Activity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.RewardedVideoAdListener

/**
 * Facebook Audience Network's rewarded video.
 */
object RewardedVideoManager : BaseRewardedManager(), RewardedVideoAdListener {
    private var rewardedVideoAd: RewardedVideoAd? = null

    override fun attach(activity: Activity?) {
        // Any previous ad is destroyed before it is replaced, and a null activity leaves no ad, so
        // later loads and shows silently return.
        rewardedVideoAd?.destroy()
        rewardedVideoAd = null
        if (activity != null) {
            rewardedVideoAd = RewardedVideoAd(activity, AdsConfig.facebookRewardedPlacement)
        }
    }

    override fun loadAd() {
        val ad = rewardedVideoAd ?: return
        callback?.onAdLoad()
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(this).build())
    }

    override fun showAd() {
        val ad = rewardedVideoAd ?: return
        if (ad.isAdLoaded) {
            ad.show()
        }
    }

    override fun onAdLoaded(ad: Ad?) {
        callback?.onAdLoaded()
    }

    override fun onError(ad: Ad?, error: AdError?) {
        callback?.onAdFailed(ProviderType.FACEBOOK)
    }

    override fun onRewardedVideoCompleted() {
        callback?.onRewarded()
    }

    override fun onRewardedVideoClosed() {
        callback?.onAdClosed()
    }

    override fun onAdClicked(ad: Ad?) {}

    override fun onLoggingImpression(ad: Ad?) {}
}
