/*
 * Three buttons lead out of the screen. Cancel pops the back stack. The Facebook button clicks the
 * SDK login button, whose result reaches the fragment's onActivityResult and is handed to
 * callbackManager. The Gmail button starts Google's sign-in intent under request code 101.
 * onActivityResult sends code 101 to Google's result parsing and every other code to
 * callbackManager. Both login paths end in verify, which observes the view model's answer, stores
 * the user it gets and leaves.
 */
package com.brinofen.giveaways.view.referrals

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.ReferralPhoneVerificationFragmentBinding
import com.brinofen.profile.viewModel.ProfileViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import unnamed.SessionManager

/**
 * Verifies the user with a Facebook or Google login, for the referral reward
 * (ProfileViewModel.rewardAssociateUser); cancel leaves without it.
 */
class ReferralPhoneVerificationFragment : BaseViewModelFragment<ProfileViewModel, ReferralPhoneVerificationFragmentBinding>() {

    companion object {
        fun newInstance() = ReferralPhoneVerificationFragment()
    }

    /**
     * There is one manager per fragment instance; it must receive the activity results forwarded
     * below, or the Facebook callback never runs.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun getViewModelClass() = ProfileViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): ReferralPhoneVerificationFragmentBinding {
        return ReferralPhoneVerificationFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelButton.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.facebookLoginButton.setFragment(this)
        binding.facebookLoginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // Passes the Facebook user id, no photo, the access token, and false for the
                // Google flag.
                verify(result.accessToken.userId, null, result.accessToken.token, false)
            }

            // Cancel and error keep the user on this screen without a message.
            override fun onCancel() {}

            override fun onError(error: FacebookException) {}
        })
        binding.facebookButton.setOnClickListener { binding.facebookLoginButton.performClick() }
        binding.gmailButton.setOnClickListener {
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(SessionManager.config?.googleClientId ?: "").requestEmail().build()
            startActivityForResult(GoogleSignIn.getClient(requireContext(), options).signInIntent, 101)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only 101, the code used for the Google intent, is parsed here.
        if (requestCode != 101) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
            return
        }
        // getResult throws ApiException when Google sign-in fails or is cancelled, which shows a
        // short toast.
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)!!
            verify(account.id!!, account.photoUrl?.toString(), account.idToken!!, true)
        } catch (e: ApiException) {
            Toast.makeText(context, "Couldn't login with google", Toast.LENGTH_SHORT).show()
        }
    }

    private fun verify(externalId: String, photo: String?, token: String, isGoogle: Boolean) {
        // The observer is tied to the view's lifecycle, so an answer that arrives after the view
        // is gone is not delivered.
        viewModel.rewardAssociateUser(externalId, photo, token, isGoogle).observe(viewLifecycleOwner, newObserver({
            SessionManager.setUser(it)
            parentFragmentManager.popBackStack()
        }))
    }
}
