/*
 * Shows the signed-in user's profile as a list and turns row taps into navigation, analytics
 * events and account linking with Google or Facebook. A Google link starts an activity for result
 * with request code 101. The result comes back through onActivityResult, passes through
 * createGoogleSignInAccount and handleSignInResult, which save the account's name and email
 * through the view model, and then reaches associateUser. A Facebook link clicks the login button,
 * whose callback fetches the profile with a Graph request, saves the fields and calls
 * associateUser the same way. profileAdapter is replaced whenever SessionManager reports a user,
 * and an association with restartApp set relaunches the app instead of updating the adapter.
 */
package com.brinofen.profile.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinofen.R
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.ProfileFragmentBinding
import com.brinofen.profile.view.adapters.ProfileAdapter
import com.brinofen.profile.viewModel.ProfileViewModel
import com.brinofen.shared.view.DefaultActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import org.json.JSONObject
import unnamed.AnalyticsEvent2
import unnamed.AnalyticsTracker
import unnamed.ApiError
import unnamed.CurrencyLanguageListener
import unnamed.Currency
import unnamed.Language
import unnamed.LanguageManager
import unnamed.OfferwallListener
import unnamed.SessionManager
import unnamed.User

/**
 * Passes itself to each ProfileAdapter and to showCurrencyLanguage, so the on...Selected and
 * on...Associate overrides below are the callbacks those receive.
 */
class ProfileFragment : BaseViewModelFragment<ProfileViewModel, ProfileFragmentBinding>(), OfferwallListener, CurrencyLanguageListener, SessionManager.Observer {
    companion object {
        fun create(): ProfileFragment {
            return ProfileFragment()
        }
    }

    /**
     * Created in onViewCreated and registered with the Facebook login button; onActivityResult
     * forwards only the Facebook request code to it, and the safe call drops a result that arrives
     * while it is still null.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Null while no user is known. onChange replaces it, so AssociationObserver reaches only the
     * adapter currently shown.
     */
    private var profileAdapter: ProfileAdapter? = null

    override fun getViewModelClass() = ProfileViewModel::class.java

    override fun  inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): ProfileFragmentBinding {
        return ProfileFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        callbackManager = CallbackManager.Factory.create()

        val profileRecycler = binding.profileRecycler
        profileRecycler.layoutManager = LinearLayoutManager(context)
        // The adapter exists only when the view model already has a user. Otherwise the list stays
        // empty until a session user is set, and later adapter calls are skipped.
        profileAdapter = viewModel.user?.let { ProfileAdapter(it, this) }
        profileRecycler.adapter = profileAdapter
        // A new session user (saved fields, an uploaded photo) rebuilds the list; removed in onDestroyView.
        SessionManager.addObserver(this)

        requireView().findViewById<LoginButton>(R.id.facebookLoginButton)!!.registerCallback(callbackManager, facebookCallbacks(NoOpCallback))
        // The login button starts its login from this fragment, so the result comes back to this
        // fragment's onActivityResult and from there to callbackManager.
        requireView().findViewById<LoginButton>(R.id.facebookLoginButton)!!.setFragment(this)
    }

    override fun onDestroyView() {
        // Removed before the view goes away, because onChange writes to binding and must not run
        // without a view.
        SessionManager.removeObserver(this)
        super.onDestroyView()
    }

    /**
     * Runs on each session user change; a null user clears the list by setting a null adapter.
     */
    override fun onChange(user: User?) {
        profileAdapter = user?.let { ProfileAdapter(it, this) }
        binding.profileRecycler.adapter = profileAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Facebook request code goes to callbackManager. Any other code is tried as a Google
        // result, and the toast shows whenever createGoogleSignInAccount returns false, including
        // for codes other than 101.
        when {
            requestCode == 64206 -> callbackManager?.onActivityResult(requestCode, resultCode, data)
            !createGoogleSignInAccount(requestCode, data) -> Toast.makeText(context, "Couldn't login with google", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onGmailAssociate() {
        AnalyticsTracker.logEvent(AnalyticsEvent2.PROFILE_ASSOCIATE_GMAIL)
        // 101 is the request code that createGoogleSignInAccount checks when the result returns.
        startActivityForResult(createGoogleSignInIntent(), 101)
    }

    override fun onFacebookAssociate() {
        AnalyticsTracker.logEvent(AnalyticsEvent2.PROFILE_ASSOCIATE_FACEBOOK)
        // The click starts the Facebook login registered in onViewCreated with NoOpCallback as
        // onSuccess, so the data fetch and save in collectFacebookData are all the login leads to.
        requireView().findViewById<LoginButton>(R.id.facebookLoginButton)!!.performClick()
    }

    override fun onReferralSelected() {
        AnalyticsTracker.logEvent(AnalyticsEvent2.PROFILE_USER_REFERRALS)
        fragmentNavigator?.showUserReferrals(R.id.container, true)
    }

    override fun onVerifySelected() {
        // Unlike the other rows, logs no analytics event and opens in changeAccountContainer.
        fragmentNavigator?.showReferralPhoneVerification(R.id.changeAccountContainer, true)
    }

    override fun onContactUsSelected() {
        AnalyticsTracker.logEvent(AnalyticsEvent2.PROFILE_CONTACT_US)
        fragmentNavigator?.showContactUs(R.id.container, true)
    }

    override fun onNotificationsSelected() {
        AnalyticsTracker.logEvent(AnalyticsEvent2.PROFILE_NOTIFICATIONS)
        fragmentNavigator?.showNotifications(R.id.container, true)
    }

    override fun onSettingsSelected() {
        AnalyticsTracker.logEvent(AnalyticsEvent2.PROFILE_SETTINGS)
        fragmentNavigator?.showEditProfile(R.id.container, true)
    }

    override fun onCurrencyAndLanguageSelected(language: Language, currency: Currency) {
        (lifecycleActivity as DefaultActivity).popToRoot()
        lifecycleActivity?.recreate()
        context?.let {
            LanguageManager.setLanguage(it, language.toString())
        }
    }

    override fun onCurrencySelected() {
        fragmentNavigator?.showCurrencyLanguage(R.id.container, true, this)
    }

    override fun onChangeAccountSelected() {
        // Comparing with true sends a missing session user or a null flag to the already-changed
        // screen.
        if (SessionManager.user?.canUnpair == true){
            fragmentNavigator?.showChangeAccount(R.id.changeAccountContainer, true)
        }else{
            fragmentNavigator?.showAlreadyChangedAccount(R.id.changeAccountContainer, true)
        }
    }

    override fun onBadgesSelected() {
        AnalyticsTracker.logEvent(AnalyticsEvent2.PROFILE_BADGES)
        fragmentNavigator?.showBadges(R.id.container, true)
    }

    // region sign-in and association
    fun createGoogleSignInIntent(): Intent {
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        // Asks for an ID token for the configured client id and for the email, since
        // handleSignInResult saves nothing when either is null.
        val gsOptions = builder.requestIdToken(SessionManager.config?.googleClientId).requestEmail().build()
        return context?.let { GoogleSignIn.getClient(it, gsOptions).signInIntent } ?: Intent()
    }

    fun createGoogleSignInAccount(requestCode: Int, data: Intent?): Boolean {
        // Only request code 101 is read as a Google result; any other code gives false.
        return if (requestCode == 101) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {
            false
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>): Boolean {
        try {
            // A failed sign-in makes getResult throw ApiException, which returns false. A success
            // returns true even when email, id or idToken is null and nothing is saved.
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            val user = this.viewModel.user
            // Saves only when email, id and idToken are all present. The name falls back to the
            // current user's name and then to an empty string, while address and telephone are
            // copied from the current user, so only name and email change.
            account?.let { a ->
                a.email?.let { email ->
                    a.id?.let { id ->
                        a.idToken?.let { idToken ->
                            viewModel.changeUserFields(a.displayName ?: user?.userName ?: "", user?.address ?: "", user?.telephone ?: "", email).observe(this, newObserver(GoogleSignInAssociateHandler(idToken, id, email, this, a, user)))
                        }
                    }
                }
            }
            return true
        } catch (e: ApiException) {
            val failureMessage = "signInResult:failed code=" + e.statusCode
            return false
        }
    }

    fun associateUser(id: String, photoUrl: String, idToken: String, isGoogleAccount: Boolean, restartApp: Boolean = false) {
        // Success goes to AssociationObserver. Errors go to AssociateResultHandler instead of the
        // default dialog, with the same arguments kept for a retry.
        viewModel.associateUser(id, photoUrl, idToken, isGoogleAccount, restartApp).observe(this, newObserver(AssociationObserver(restartApp), onError = AssociateResultHandler(id, photoUrl, idToken, isGoogleAccount), showErrorDialog = false))
    }

    /**
     * Cancel and error default to doing nothing. Success first fetches profile data, and onSuccess
     * runs only from inside FacebookGraphCallback.
     */
    fun facebookCallbacks(onSuccess: () -> Unit, onCancel: () -> Unit = NoOpAction, onError: (Exception) -> Unit = IgnoreErrorAction): FacebookCallback<LoginResult> {
        return object: FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                collectFacebookData(loginResult.accessToken, onSuccess)
            }

            override fun onCancel() {
                onCancel.invoke()
            }

            override fun onError(exception: FacebookException) {
                onError.invoke(exception)
            }
        }
    }

    fun collectFacebookData(accessToken: AccessToken, onSuccess: () -> Unit) {
        val request: GraphRequest = GraphRequest.newMeRequest(accessToken, FacebookGraphCallback(accessToken, onSuccess))
        val parameters = Bundle()
        // Requests name, email, id and a large picture; FacebookGraphCallback reads the picture
        // URL from picture.data.url.
        parameters.putString("fields", "name,email,id,picture.type(large)")
        request.parameters = parameters
        request.executeAsync()
    }
    // endregion

    // region handlers and actions
    private object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    /**
     * Default onError for facebookCallbacks; the FacebookException is discarded.
     */
    private object IgnoreErrorAction : (Exception) -> Unit {
        override fun invoke(exception: Exception) { }
    }

    private object NoOpCallback : () -> Unit {
        override fun invoke() {}
    }

    private inner class FacebookGraphCallback(private val accessToken: AccessToken, private val onSuccess: () -> Unit): GraphRequest.GraphJSONObjectCallback {
        override fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?) {
            try {
                // Checks id in jsonObject, then reads from response.jsonObject. A missing name or
                // email becomes an empty string, and a non-string email or id returns without
                // saving. A missing picture makes the String cast throw, the catch prints it, and
                // onSuccess never runs.
                if (jsonObject!!.has("id")) {
                    val userName = response!!.jsonObject.get("name") as? String ?: ""
                    val userEmail = (if (response.jsonObject.has("email")) { response.jsonObject.get("email") } else { "" }) as? String ?: return
                    val userId = response.jsonObject.get("id") as? String ?: return
                    val profileUrl = (if (response.jsonObject.has("picture")) {
                        ((response.jsonObject.get("picture") as? JSONObject)?.get("data")) as? JSONObject
                    } else {
                        null
                    })?.get("url") as String
                    val user = viewModel.user
                    // Keeps the stored address and telephone. onSuccess runs as soon as the save
                    // is started, not after it completes.
                    viewModel.changeUserFields(userName, user?.address ?: "", user?.telephone ?: "", userEmail).observe(this@ProfileFragment, newObserver(FacebookUserUpdateHandler(userId, profileUrl, accessToken)))
                    onSuccess.invoke()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private inner class FacebookUserUpdateHandler(private val userId: String, private val photoUrl: String, private val token: AccessToken): (User) -> Unit {
            override fun invoke(user: User) {
                // The session user is set before associating, so onChange rebuilds the list first.
                // The association is sent as a non-Google account without a restart.
                SessionManager.setUser(user)
                associateUser(userId, photoUrl, token.token, false)
            }
        }
    }

    private inner class GoogleSignInAssociateHandler(private val idToken: String, private val id: String, private val email: String, private val fragment: ProfileFragment,private val account: GoogleSignInAccount, private val currentUser: User?): (User) -> Unit {
        override fun invoke(user: User) {
            // Same order as the Facebook path: store the user, then associate as a Google account
            // without a restart.
            SessionManager.setUser(user)
            // When the account has no photo, an empty photo is sent.
            fragment.associateUser(id, account.photoUrl?.toString() ?: "", idToken, true, false)
        }
    }

    private inner class AssociateResultHandler(private val id: String, private val photoUrl: String, private val idToken: String, private val isGoogleAccount: Boolean): (ApiError) -> Unit {
        override fun invoke(error: ApiError) {
            // Only error code 1001 offers a retry. Other errors show their message, because the
            // default error dialog is turned off for association.
            if (error.errorCode() == 1001) {
                // Only the positive button gets an action; it retries the association.
                showRetryDialog(error)
            } else {
                Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
            }
        }

        private fun showRetryDialog(error: ApiError) {
            showNeutralAlertDialog(error.message, resources.getString(R.string.Yes), true, resources.getString(R.string.No), onPositiveButtonActionListener = RetryAssociationAction())
        }

        private inner class RetryAssociationAction: () -> Unit {
            override fun invoke() {
                // Retries with restartApp true, so a successful retry takes AssociationObserver's
                // relaunch branch.
                associateUser(id, photoUrl, idToken, isGoogleAccount, true)
            }
        }
    }

    private inner class AssociationObserver(private val restartApp: Boolean): (User) -> Unit {
        override fun invoke(user: User) {
            // Only the restart path stores the returned user in SessionManager.
            if(restartApp) {
                SessionManager.setUser(user)
                // relaunch the app from its launcher activity on a fresh task
                val mStartActivity = context?.let { context -> context.packageManager.getLaunchIntentForPackage(context.packageName) }
                // CLEAR_TASK only takes effect together with NEW_TASK, and both are added. Without
                // a context or a launch intent, nothing starts.
                mStartActivity?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mStartActivity?.addCategory(Intent.CATEGORY_HOME)
                mStartActivity?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mStartActivity?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(mStartActivity)
            } else {
                // Without a restart, the session user is left unchanged and only the current
                // adapter is told; nothing happens when no adapter exists.
                profileAdapter?.onAssociation(user)
            }
        }
    }
    // endregion
}
