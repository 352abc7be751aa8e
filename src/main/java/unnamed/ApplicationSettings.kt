package unnamed

import androidx.core.app.NotificationManagerCompat
import com.brinofen.base.application.BaseApplication

/**
 * The settings of the app the user chose on the device.
 */
object ApplicationSettings {
    val notifications = NotificationSettings()

    class NotificationSettings {
        /** True when the user turned the app's notifications off. */
        fun isMuted(): Boolean? = !NotificationManagerCompat.from(BaseApplication.appContext).areNotificationsEnabled()
    }
}
