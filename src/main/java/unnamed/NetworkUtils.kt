/*
 * Answers from the current active network each time it is asked, with nothing cached.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.brinofen.base.application.BaseApplication

/** Whether the device has a network connection. */
object NetworkUtils {
    @JvmStatic
    fun isOffline(): Boolean {
        val connectivity = BaseApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null network info counts as offline.
        return connectivity.activeNetworkInfo?.isConnected != true
    }
}
