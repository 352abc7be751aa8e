/*
 * Static no-op handlers for MoPub listener callbacks, so both responses and network errors are
 * ignored.
 */
package unnamed

import com.mopub.network.MoPubNetworkError
import com.mopub.network.MoPubResponse

object MoPubListenerDefaults {
    @JvmStatic
    fun onResponse(listener: MoPubResponse.Listener<*>, response: Any) {
    }

    @JvmStatic
    fun onErrorResponse(
        listener: MoPubResponse.Listener<*>,
        networkError: MoPubNetworkError
    ) {
    }
}
