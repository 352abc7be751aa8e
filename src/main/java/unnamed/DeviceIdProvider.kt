package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The device's id, sent with analytics events and device registrations.
 */
object DeviceIdProvider {
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
