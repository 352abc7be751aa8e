/*
 * Checks and requests runtime permissions through the AndroidX compat helpers.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHelper {
    fun hasCameraAndStoragePermission(context: Context?): Boolean {

        // A null context returns false before any lookup. Both permissions must be granted to
        // return true.
        return context != null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks only for READ_EXTERNAL_STORAGE, not CAMERA. The result returns to the activity with
     * request code 1000.
     */
    fun requestStoragePermission(activity: Activity?) {
        if (activity != null)
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1000
            )
    }
}
