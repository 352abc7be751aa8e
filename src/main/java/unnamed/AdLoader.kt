/*
 * Each instance makes one MoPub native request. start builds a MoPubNative for the config's ad
 * unit, registers a static renderer that maps the config's layout onto fixed view ids, marks the
 * request time on the pool, and then makes the request. The loader itself is the network listener,
 * so the outcome arrives in onNativeLoad or onNativeFail. Each tells the optional ads listener
 * first and then the pool, passing this loader.
 */
package unnamed

import android.content.Context
import com.brinofen.R
import com.mopub.nativeads.MoPubNative
import com.mopub.nativeads.MoPubStaticNativeAdRenderer
import com.mopub.nativeads.NativeAd
import com.mopub.nativeads.NativeErrorCode
import com.mopub.nativeads.ViewBinder

/**
 * One native-ad request of a pool: started once, it hands the loaded ad (or its failure) to the
 * pool and tells the ads listener.
 */
class AdLoader(
    private val context: Context,
    private val loaderListener: AdLoaderListener,
    private val adsListener: AdsListener?,
    private val requestConfig: Difficulty
) : MoPubNative.MoPubNativeNetworkListener {

    fun start() {
        val moPubNative = MoPubNative(context, requestConfig.adUnitId, this)
        moPubNative.registerAdRenderer(
            MoPubStaticNativeAdRenderer(
                ViewBinder.Builder(requestConfig.layoutResId)
                    .titleId(R.id.native_title)
                    .textId(R.id.native_text)
                    .mainImageId(R.id.native_main_image)
                    .iconImageId(R.id.native_icon_image)
                    .callToActionId(R.id.native_cta)
                    .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                    .build()
            )
        )
        loaderListener.markRequestTime()
        moPubNative.makeRequest()
    }

    override fun onNativeLoad(nativeAd: NativeAd) {
        adsListener?.onAdLoaded()
        loaderListener.onLoaded(this, nativeAd)
    }

    override fun onNativeFail(errorCode: NativeErrorCode) {
        // The error is reported by its enum ordinal.
        adsListener?.onError(errorCode.ordinal)
        loaderListener.onFailed(this)
    }
}
