package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.RewardedVideoAdListener

/**
 * Facebook Audience Network's rewarded video.
 */
object RewardedVideoManager : BaseRewardedManager(), RewardedVideoAdListener {
    private var rewardedVideoAd: RewardedVideoAd? = null
    private var attachedActivity: Activity? = null

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            if (activity === attachedActivity) releaseAd()
        }
    }

    private fun releaseAd() {
        attachedActivity?.application?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        attachedActivity = null
        rewardedVideoAd?.destroy()
        rewardedVideoAd = null
    }

    override fun attach(activity: Activity?) {
        releaseAd()
        if (activity != null) {
            rewardedVideoAd = RewardedVideoAd(activity, AdsConfig.facebookRewardedPlacement)
            attachedActivity = activity
            activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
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
