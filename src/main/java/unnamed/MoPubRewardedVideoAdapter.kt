/*
 * Bridges MoPub rewarded videos to the app's rewarded-ad contract through one shared adapter.
 * attach installs a MoPub listener, loadAd requests a video for the configured ad unit, and showAd
 * plays it only when one is ready. The nested listener forwards load success, load failure,
 * completion and close to the callback held by the shared instance, and ignores start,
 * playback-error and click events. Listener events go to that shared callback whichever adapter
 * object did the attaching, so the callback must be set on the companion instance.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.mopub.common.MoPubReward
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubRewardedVideoListener
import com.mopub.mobileads.MoPubRewardedVideoManager
import com.mopub.mobileads.MoPubRewardedVideos

class MoPubRewardedVideoAdapter : BaseRewardedManager() {
    override fun attach(activity: Activity?) {
        // With a null activity no listener is installed, so this call leaves MoPub's listener as
        // it was.
        if (activity != null) {
            instance!!.setRewardedVideoListener(activity)
        }
    }

    override fun loadAd() {
        // Nothing is requested when there is no user or the tag is null.
        val user = SessionManager.user
        if (user != null) {
            val s = user.genderAndYearTag
            if (s != null) {
                // A non-empty tag goes in as the second RequestParameters argument; an empty tag
                // loads with no parameters.
                if (s.length > 0) {
                    MoPubRewardedVideos.loadRewardedVideo(
                        AdsConfig.rewardedAdUnit, MoPubRewardedVideoManager.RequestParameters("", s)
                    )
                } else {
                    MoPubRewardedVideos.loadRewardedVideo(AdsConfig.rewardedAdUnit)
                }
            }
        }
    }

    override fun showAd() {
        // If nothing is loaded for the unit this returns silently, with no callback of any kind.
        if (MoPubRewardedVideos.hasRewardedVideo(AdsConfig.rewardedAdUnit)) {
            MoPubRewardedVideos.showRewardedVideo(AdsConfig.rewardedAdUnit)
        }
    }

    /**
     * Installs a new listener object each time it is called.
     */
    fun setRewardedVideoListener(context: Context) {
        MoPubRewardedVideos.setRewardedVideoListener(MoPubRewardedListener())
    }

    /**
     * Every method reaches the callback through the companion instance rather than an enclosing
     * adapter, and skips the call when no callback is set.
     */
    class MoPubRewardedListener : MoPubRewardedVideoListener {
        override fun onRewardedVideoLoadSuccess(adUnitId: String) {
            if (instance!!.callback != null) {
                instance!!.callback!!.onAdLoaded()
            }
        }

        override fun onRewardedVideoLoadFailure(adUnitId: String, errorCode: MoPubErrorCode) {
            if (instance!!.callback != null) {
                // The MoPub error code is dropped; only the provider is reported.
                instance!!.callback!!.onAdFailed(AdProvider.MOPUB)
            }
        }

        override fun onRewardedVideoStarted(adUnitId: String) {}
        override fun onRewardedVideoPlaybackError(adUnitId: String, errorCode: MoPubErrorCode) {}
        override fun onRewardedVideoCompleted(
            adUnitIds: Set<String?>,
            reward: MoPubReward
        ) {
            if (instance!!.callback != null) {
                instance!!.callback!!.onRewarded()
            }
        }

        override fun onRewardedVideoClosed(adUnitId: String) {
            if (instance!!.callback != null) {
                instance!!.callback!!.onAdClosed()
            }
        }

        override fun onRewardedVideoClicked(adUnitId: String) {}
    }

    companion object {
        /**
         * Created eagerly and shared by the listener and every attach call.
         */
        val instance = MoPubRewardedVideoAdapter()
    }
}
