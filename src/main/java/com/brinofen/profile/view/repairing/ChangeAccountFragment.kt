/*
 * Lets the user pair the profile with a different account through ProfileViewModel. onViewCreated
 * shows the email that is currently signed in, sends the cancel button back and sends the next
 * button to submitPairing. submitPairing checks the email and then the password, shaking the
 * failing container and stopping at the first failure. When the view model returns a User, it
 * opens the change-account success screen.
 */
package com.brinofen.profile.view.repairing

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinofen.R
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.ChangeAccountFragmentBinding
import com.brinofen.profile.viewModel.ProfileViewModel
import com.brinofen.shared.view.DefaultActivity
import unnamed.SessionManager
import unnamed.ViewShaker
import unnamed.User
import unnamed.Validation
import unnamed.clickWithDepthEffect

/**
 * Fragment that lets the user pair the profile with a different account
 */

class ChangeAccountFragment : BaseViewModelFragment<ProfileViewModel, ChangeAccountFragmentBinding>() {

    //region Query methods
    private fun navigateBack() {
        (lifecycleActivity as? DefaultActivity)?.onBackPressed()
    }

    private fun submitPairing() {
        val email = binding.emailInputEditText.text.toString()
        val emailValidationResult = Validation.isValidEmail(email)

        // The email is checked first, so an invalid email shakes only its own container even when
        // the password is also empty.
        if (!emailValidationResult) {
            ViewShaker.shake(binding.emailContainer)
            return
        }

        val password = binding.passwordInputEditText.text.toString()

        // Only an empty password is rejected. A password of only spaces passes this check.
        if (TextUtils.isEmpty(password)) {
            ViewShaker.shake(binding.passwordContainer)
            return
        }

        // The observer is tied to this fragment's lifecycle. If fragmentNavigator is null, the
        // safe call skips the navigation and the success screen is never shown.
        viewModel.pairUserWithDifferentAccount(email, password, false).observe(
            this,
            newObserver({ _: User ->
                fragmentNavigator?.showChangeAccountSuccess(2131296587, true)
            })
        )
    }
    //endregion

    //region Base class methods implementation
    override fun getViewModelClass() = ProfileViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup) =
        ChangeAccountFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*************************************************************
         * Setup listeners
         ************************************************************/
        binding.cancelButton.clickWithDepthEffect { navigateBack() }

        // Show the email of the account currently signed in
        binding.accountFoundTextView.text = Html.fromHtml(String.format(getString(R.string.currently_signed_in_email),
            SessionManager.user?.email))

        // Each tap re-reads both fields and runs the checks again before any request is made.
        binding.nextButton.clickWithDepthEffect {
            submitPairing()
        }
    }
    //endregion

    //region Static query methods
    companion object {
        fun newInstance() = ChangeAccountFragment()
    }
    //endregion
}
