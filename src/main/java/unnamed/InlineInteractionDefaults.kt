/*
 * Static no-op handlers for the four MoPub inline ad interaction events. Each one ignores its
 * listener argument, and @JvmStatic lets Java call them as plain static methods.
 */
package unnamed

import com.mopub.mobileads.AdLifecycleListener

object InlineInteractionDefaults {
    @JvmStatic
    fun onAdExpanded(listener: AdLifecycleListener.InlineInteractionListener) {
    }

    @JvmStatic
    fun onAdCollapsed(listener: AdLifecycleListener.InlineInteractionListener) {
    }

    @JvmStatic
    fun onAdPauseAutoRefresh(listener: AdLifecycleListener.InlineInteractionListener) {
    }

    @JvmStatic
    fun onAdResumeAutoRefresh(listener: AdLifecycleListener.InlineInteractionListener) {
    }
}
