package unnamed

/**
 * Told what a native-ad pool does: ads loaded, shown (by tag), placed from the cache or freshly
 * loaded, errors; the pool's own steps (preparing, dismissed, load started, resumed) are optional.
 */
interface AdsListener {
    fun onAdLoaded()
    fun onAdImpression()
    fun onAdClicked()
    fun onAdClosed()
    fun onAdReady()
    fun onAdShown(tag: String?)
    fun onAdUsedCache()
    fun onAdUsedLoaded()
    fun onError(code: Int)
    fun onPreparing() {}
    fun onDismissed() {}
    fun onLoadStarted() {}
    fun onResumed() {}
}
