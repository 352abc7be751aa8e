package unnamed

import android.app.Application
import com.facebook.FacebookSdk

/**
 * App-wide setup when the application starts: the Facebook SDK, whose application context the
 * toolbar's image loading reads.
 */
object AppInitializer {
    fun initialize(application: Application) {
        FacebookSdk.sdkInitialize(application)
    }
}
