package unnamed

/**
 * Told how the rewarded videos go: one loading, one loaded, one failed (by its provider), the
 * reward earned, the ad closed.
 */
interface RewardedAdCallback {
    fun onAdLoad()
    fun onAdLoaded()
    fun onAdFailed(adProvider: AdProvider)
    fun onRewarded()
    fun onAdClosed() {}
}
