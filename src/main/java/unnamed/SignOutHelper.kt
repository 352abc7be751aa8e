package unnamed

import android.app.Activity
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/** Ends the sessions of this device: Facebook, Google, and the app's own stored user. */
class SignOutHelper(private val activity: Activity) {
    fun signOut() {
        LoginManager.getInstance().logOut()
        GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
        SessionManager.isLoggedIn = false
        AppPreferences.clearPreferences()
    }
}
