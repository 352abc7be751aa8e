package unnamed

import android.app.Activity
import com.mopub.mobileads.MoPubInterstitial

/**
 * The interstitial ad shown between rewards (InterstitialPacer): loaded when made, shown when due
 * and ready. [shared] is the one the running activity made.
 */
class ChallengePublisher(activity: Activity) {
    private val interstitial = MoPubInterstitial(activity, AdsConfig.interstitialAdUnit).apply { load() }

    fun start() {
        if (interstitial.isReady) {
            interstitial.show()
        }
    }

    companion object {
        var shared: ChallengePublisher? = null
    }
}
