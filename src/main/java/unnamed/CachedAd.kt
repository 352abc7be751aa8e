package unnamed

import android.view.View
import com.mopub.nativeads.NativeAd

/**
 * A native ad a pool has placed, kept for reuse: its view, the ad, its priority and when it was
 * placed. Available while its view is in no container.
 */
class CachedAd(
    @JvmField val view: View,
    @JvmField val ad: NativeAd,
    @JvmField val priority: AdPriority,
    @JvmField val createdNanos: Long
) {
    @JvmField
    var used: Boolean = false

    fun isAvailable(): Boolean = view.parent == null
}
