/*
 * Shows a login screen that offers Facebook, Google and an alternative login, and requires new
 * users to tick a terms checkbox before either social login. Social sign-in results come back
 * through onActivityResult. Facebook results pass through its CallbackManager and then a Graph
 * "me" request, while Google results pass through the sign-in task. Both paths update the profile
 * view model's user fields, store the returned user in SessionManager and then call associateUser.
 * When the view is created, the fragment also waits for the hosting DefaultActivity to report
 * branchFetched, polling on a coroutine timer if needed, and handleBranch may then forward to a
 * pairing screen. The polling job is kept in branchTimer and cancelled in onDestroyView.
 */
package com.brinofen.giveaways.view

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import com.brinofen.R
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.IntroductionFragmentBinding
import com.brinofen.profile.viewModel.ProfileViewModel
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.shared.viewModel.SharedViewModel
import com.brinofen.splash.viewModel.SplashViewModel
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookButtonBase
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

import io.branch.referral.Branch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.SessionManager
import unnamed.User
import unnamed.ViewAnimator
import unnamed.clickWithDepthEffect

class IntroductionFragment : BaseViewModelFragment<SplashViewModel, IntroductionFragmentBinding>() {

    /**
     * Created in onViewCreated and registered with the Facebook login button; onActivityResult
     * reaches it only through a null-safe call, so nothing is forwarded before it exists.
     */
    private var callbackManager : CallbackManager? = null
    /**
     * Fetched with ViewModelProviders.of(this) in onViewCreated; every profile update and
     * association goes through it and is skipped while it is still null.
     */
    var viewModelProfile: ProfileViewModel? = null
    /**
     * Value reported by onBackPressed; it starts true and is cleared only just before navigating
     * to the alternative login or pairing screens.
     */
    private var shouldDisableBack = true
    /**
     * Holds the polling job from onViewCreated so onDestroyView can cancel it; it stays null when
     * Branch data was already fetched.
     */
    private var branchTimer: Job? = null

    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    /**
     * Routes results by request code: 64206 goes to the Facebook callback manager, and any other
     * code is offered to the Google handler, with a toast shown whenever that handler returns
     * false.
     */
    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 64206) {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
        else if (!createGoogleSignInAccount(requestCode, data)) {
            Toast.makeText(context, "Couldn't login with google", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed(): Boolean {
        return shouldDisableBack
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing session user counts as new, so the terms checkbox gate applies.
        val isNewUser = SessionManager.user?.isNewUser ?: true
        // Returning users get a login label and no terms text or checkbox; the views are INVISIBLE
        // rather than GONE, so they keep their space in the layout.
        if (!isNewUser) {
            binding.termsAndConditionsTextView.visibility = View.INVISIBLE
            binding.checkBox.visibility = View.INVISIBLE
            binding.continueLabel.text = getString(R.string.login_label_label)
            binding.givvyTextView8.visibility = View.INVISIBLE
        }
        binding.facebookLogin.clickWithDepthEffect {
            // For new users with the box unticked, the checkbox and terms text both pulse with 500
            // and the click is dropped.
            if (!binding.checkBox.isChecked && isNewUser) {
                ViewAnimator.pulse(binding.checkBox, 500)
                ViewAnimator.pulse(binding.termsAndConditionsTextView, 500)
                return@clickWithDepthEffect
            }
            // This button only forwards the click to the Facebook LoginButton, whose callback
            // registered below handles the result.
            requireView().findViewById<LoginButton>(R.id.facebookLoginButton)!!.performClick()
        }
        binding.googleLogin.clickWithDepthEffect {
            if (!binding.checkBox.isChecked && isNewUser) {
                ViewAnimator.pulse(binding.checkBox, 500)
                ViewAnimator.pulse(binding.termsAndConditionsTextView, 500)
                return@clickWithDepthEffect
            }
            // The result returns to onActivityResult with request code 101, the same code
            // createGoogleSignInAccount checks for.
            startActivityForResult(createGoogleSignInIntent(), 101)
        }
        binding.alternativeLogin.clickWithDepthEffect {
            shouldDisableBack = false
            fragmentNavigator?.showLogin(2131296587, true)
        }
        val content = SpannableString(getString(R.string.already_have_an_account_label))
        // Underlines the whole label, from index 0 to its length.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.alternativeLogin.text = content
        // The terms string is parsed as HTML, and LinkMovementMethod makes its links clickable.
        binding.termsAndConditionsTextView.text = Html.fromHtml(getString(R.string.introduction_terms_and_conditions))
        binding.termsAndConditionsTextView.movementMethod = LinkMovementMethod.getInstance()
        callbackManager = CallbackManager.Factory.create()
        // The success lambda is empty because the real work happens in collectFacebookData once
        // the Graph request completes.
        requireView().findViewById<LoginButton>(R.id.facebookLoginButton)!!.registerCallback(callbackManager, facebookCallbacks({
        }))
        val fragment: FacebookButtonBase = requireView().findViewById(R.id.facebookLoginButton)!!
        // Gives the Facebook button this fragment, so its login result comes back through this
        // fragment's onActivityResult.
        fragment.fragment = this
        viewModelProfile = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        val activity = lifecycleActivity as DefaultActivity
        // Ready Branch params are handled at once; otherwise a timer checks every 300 after an
        // initial 100 delay.
        if (activity.branchFetched) {
            handleBranch()
        }
        else {
            // The lambda captures this var, which the next statement reassigns to the polling job,
            // so timer.cancel() inside the lambda stops the loop itself.
            var timer: Job = GlobalScope.launch { }
            // Poll until the Branch referral params are available, then stop the timer
            timer = startCoroutineTimer(100, 300, {
                if (activity.branchFetched) {
                    handleBranch()
                    timer.cancel()
                }
            })
            branchTimer = timer
        }
    }

    override fun onDestroyView() {
        // Stops polling so handleBranch cannot run after the view is gone.
        branchTimer?.cancel()
        branchTimer = null
        super.onDestroyView()
    }

    override fun inflateDataBinding(inflater : LayoutInflater, container : ViewGroup) : IntroductionFragmentBinding {
        return IntroductionFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Reads username and password from the latest Branch referring params; a missing key or
     * non-String value becomes an empty string through the catch. When both are non-empty, it pops
     * this fragment and opens the Branch pairing screen with them. Otherwise, if the session user
     * has a found site user email, it re-enables back and opens pairing.
     */
    private fun handleBranch() {
        val email = try {
            Branch.getInstance().latestReferringParams.get("username") as String
        }
        catch (e : Throwable) {
            ""
        }
        val password = try {
            Branch.getInstance().latestReferringParams.get("password") as String
        }
        catch (e : Throwable) {
            ""
        }
        Log.wtf("BRANCH", "fetched email $email")
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
            parentFragmentManager.popBackStack()
            fragmentNavigator?.showPairingBranch(email, password, 2131296587, true)
            return
        }
        val siteUserEmail = SessionManager.user?.foundSiteUserEmail
        if (!siteUserEmail.isNullOrEmpty()) {
            shouldDisableBack = false
            fragmentNavigator?.showPairing(2131296587, true)
        }
    }

    /**
     * getResult throws ApiException on failure, which becomes false. On success with email, id and
     * idToken, it sets the name (Google display name, then the existing userName, then empty),
     * keeps the address and phone, sets the email, and then stores the returned user and
     * associates the account. A success missing any of those three fields still returns true
     * without acting.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) : Boolean {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            val user = viewModelProfile?.user
            if (account?.email != null && account.id != null && account.idToken != null) {
                viewModelProfile?.run {
                    changeUserFields(account.displayName ?: user?.userName ?: "", user?.address ?: "", user?.telephone ?: "", account.email!!)
                }?.observe(this, newObserver({
                    SessionManager.setUser(it)
                    associateUser(account.id!!, account.photoUrl?.toString() ?: "", account.idToken!!, true)
                }))
            }
        }
        catch (e: ApiException) {
            return false
        }
        return true
    }

    /**
     * Requests email and an ID token for the configured client ID; with no attached context it
     * returns an empty Intent.
     */
    fun createGoogleSignInIntent(): Intent {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(SessionManager.config?.googleClientId)
                .requestEmail()
                .build()
        val context = context ?: return Intent()
        val googleSingInClient = GoogleSignIn.getClient(context, gso)
        return googleSingInClient.signInIntent
    }

    /**
     * Pops this fragment in both branches; account creation is opened only when the returned user
     * needs a site account.
     */
    private fun onAssociation(user: User) {
        val needToCreateSiteAccount = user.needToCreateSiteAccount
        if (!needToCreateSiteAccount) {
            parentFragmentManager.popBackStack()
        } else {
            parentFragmentManager.popBackStack()
            fragmentNavigator?.showCreateAccount(2131296587, true)
        }
    }

    /**
     * Sends the social account to the profile view model and observes the result. With
     * shouldShowReferralNumberVerify true, it stores the user and restarts the app's launch
     * activity in a cleared new task; otherwise it hands the user to onAssociation.
     */
    fun associateUser(id: String, photoUrl: String, idToken: String, logout: Boolean, shouldShowReferralNumberVerify: Boolean = true) {
        viewModelProfile?.run {
            associateUser(id, photoUrl, idToken, logout, shouldShowReferralNumberVerify)
        }?.observe(this, newObserver({
            if (shouldShowReferralNumberVerify) {
                SessionManager.setUser(it)
                val intent = context?.packageManager?.getLaunchIntentForPackage(context!!.packageName)
                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent?.addCategory(Intent.CATEGORY_HOME)
                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)
            }
            else {
                onAssociation(it)
            }
        }, null, {
            // Error code 1001 shows its message in a Yes/No dialog, and Yes retries with
            // shouldShowReferralNumberVerify set to true; other error codes get no handling here.
            if (it.code == 1001) {
                it.message?.let { message ->
                    showNeutralAlertDialog(
                        title = message,
                        text = resources.getString(R.string.Yes),
                        hasNegativeButton = true,
                        isCancelable = true,
                        negativeText = resources.getString(R.string.No),
                        onPositiveButtonActionListener = {
                            associateUser(id, photoUrl, idToken, logout, true)
                        }
                    )
                }
            }
        }, false))
    }

    /**
     * Pops this fragment in either case, then shows the information fragment or the referral phone
     * verification screen depending on SharedViewModel.
     */
    private fun showReferralVerificationIfNeeded() {
        val shared = ViewModelProviders.of(this).get(SharedViewModel::class.java)
        if (!shared.shouldShowReferralVerifyNumber()) {
            fragmentManager?.popBackStack()
            (activity as? DefaultActivity)?.showInformationFragment()
            return
        }
        fragmentManager?.popBackStack()
        fragmentNavigator?.showReferralPhoneVerification(2131296587, true)
    }

    /**
     * Runs on the main dispatcher in GlobalScope. After delayMillis it calls action once if
     * repeatMillis is 0 or less; otherwise it repeats action every repeatMillis until cancelled.
     * For example, (100, 300) fires at roughly 100, 400 and 700 ms.
     */
    private fun startCoroutineTimer(delayMillis : Long = 0, repeatMillis : Long = 0, action : () -> Unit) = GlobalScope.launch(Dispatchers.Main) {
        delay(delayMillis)
        if (repeatMillis > 0) {
            while (true) {
                action()
                delay(repeatMillis)
            }
        } else {
            action()
        }
    }

    /**
     * On success, the Facebook access token is first used to fetch profile data, and onSuccess is
     * called from inside collectFacebookData.
     */
    fun facebookCallbacks(onSuccess : () -> Unit, onCancel : () -> Unit = {}, onError : (Exception) -> Unit = {

    }): FacebookCallback<LoginResult> {
        return object : FacebookCallback<LoginResult> {
            override fun onSuccess(result : LoginResult) { // Logged in
                val token = result.accessToken
                collectFacebookData(token, onSuccess)
            }

            override fun onCancel() {
                onCancel.invoke()
            }

            override fun onError(error : FacebookException) {
                onError.invoke(error)
            }
        }
    }

    /**
     * Asynchronously asks the Graph me endpoint for name, email, id and a large picture. Data
     * without an id is skipped, a present but non-String email or id returns early, and a missing
     * email becomes empty. Then the profile fields are updated, and the user is associated with
     * the Facebook token.
     */
    fun collectFacebookData(token : AccessToken, onSuccess : () -> Unit) {
        val request = GraphRequest.newMeRequest(token, object : GraphRequest.GraphJSONObjectCallback { override fun onCompleted(data : JSONObject, response : GraphResponse) {
            try {
                if (!data.has("id")) { return }
                val name = (response.jsonObject.get("name") as? String) ?: ""
                val email = if (response.jsonObject.has("email")) {
                    response.jsonObject.get("email") as? String ?: return
                } else {
                    ""
                }
                val id = response.jsonObject.get("id") as? String ?: return
                val pictureUrl = if (response.jsonObject.has("picture")) {
                    (response.jsonObject["picture"] as? JSONObject)?.get("data") as? JSONObject
                } else {
                    null
                }
                // The String cast throws when there is no picture URL; the catch then prints the
                // trace, and no association happens.
                val profilePicUrl = pictureUrl?.get("url") as String
                val user = viewModelProfile?.user
                viewModelProfile?.run {
                    changeUserFields(name, user?.address ?: "", user?.telephone ?: "", email)
                }?.observe(this@IntroductionFragment, newObserver({
                    SessionManager.setUser(it)
                    associateUser(id, profilePicUrl, token.token, false, true)
                }))
                // Runs right after the update is started, before the observer receives a result.
                onSuccess()
            }
            catch (e : Exception) {
                e.printStackTrace()
            }
        }})
        val parameters = Bundle()
        parameters.putString("fields", "name,email,id,picture.type(large)")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Only request code 101 counts as a Google sign-in; any other code returns false.
     */
    fun createGoogleSignInAccount(requestCode : Int, data: Intent?): Boolean {
        return if (requestCode == 101) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {
            false
        }
    }

    companion object {
        /**
         * Stores the flag under "shouldSkipAccountCreation" in the fragment's arguments.
         */
        fun newInstance(shouldSkipAccountCreation : Boolean): IntroductionFragment {
            val args = Bundle()
            args.putBoolean("shouldSkipAccountCreation", shouldSkipAccountCreation)
            val fragment = IntroductionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
