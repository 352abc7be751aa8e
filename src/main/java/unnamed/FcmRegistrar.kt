package unnamed

import android.app.Activity
import com.brinofen.shared.services.FCMService
import com.google.firebase.iid.FirebaseInstanceId

/**
 * Fetches the device's push token after login and hands it to the same upload as a new token.
 */
object FcmRegistrar {
    fun register(activity: Activity) {
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(activity) {
            FCMService.TokenUploadTask(it.token).run()
        }
    }
}
