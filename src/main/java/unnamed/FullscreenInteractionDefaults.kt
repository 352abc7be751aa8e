/*
 * Static no-op bodies, callable from Java through @JvmStatic, that take a listener and optionally
 * a reward and ignore every argument.
 */
package unnamed

import com.mopub.common.MoPubReward
import com.mopub.mobileads.AdLifecycleListener

// Empty default implementations of the optional FullscreenInteractionListener callbacks
object FullscreenInteractionDefaults {
    @JvmStatic
    fun `$default$onAdComplete`(listener: AdLifecycleListener.FullscreenInteractionListener?, reward: MoPubReward?) {}

    @JvmStatic
    fun `$default$onAdDismissed`(listener: AdLifecycleListener.FullscreenInteractionListener?) {}
}
