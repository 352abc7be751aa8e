package unnamed

import com.mopub.nativeads.NativeAd

/** The pool an [AdLoader] reports to. */
interface AdLoaderListener {
    fun onLoaded(adLoader: AdLoader, nativeAd: NativeAd)
    fun onFailed(adLoader: AdLoader)
    fun markRequestTime()
}
