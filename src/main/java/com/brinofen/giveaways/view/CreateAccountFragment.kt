/*
 * Sign-up screen that prefills the name and email from the session user, then checks name, email
 * and password in that order. Once all three pass, it calls SplashViewModel.generateAccount and
 * observes the result on the view lifecycle. Success pops the back stack and opens the verify-code
 * screen for that email. Error 1002 offers a jump to login, and other errors only show their
 * message. The back arrow logs out of the Facebook login and returns to the introduction with
 * openLogin set.
 */
package com.brinofen.giveaways.view

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinofen.R
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.CreateAccountFragmentBinding
import com.brinofen.splash.viewModel.SplashViewModel
import com.facebook.login.LoginManager
import unnamed.SessionManager
import unnamed.ViewShaker
import unnamed.clickWithDepthEffect

class CreateAccountFragment : BaseViewModelFragment<SplashViewModel, CreateAccountFragmentBinding>() {

    companion object {
        fun newInstance() = CreateAccountFragment()
    }

    /**
     * Nothing here changes this flag, so onBackPressed always returns true.
     */
    private var shouldDisableBack = true

    override fun getViewModelClass() = SplashViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): CreateAccountFragmentBinding {
        return CreateAccountFragmentBinding.inflate(inflater, container, false)
    }

    fun isValidEmail(target: String): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    override fun onBackPressed(): Boolean {
        return shouldDisableBack
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val loggedUser = SessionManager.user

        // Only a non-empty name is copied in, so a blank name leaves the field's existing text in
        // place.
        loggedUser?.userName?.let {
            if (it.isNotEmpty()) {
                binding.nameInputEditText.setText(it)
            }
        }

        binding.backImageView.setOnClickListener {
            LoginManager.getInstance().logOut()
            toIntro()
        }

        SessionManager.user?.email?.let {
            if (it.isNotEmpty()) {
                binding.usernameInputEditText.setText(it)
            }
        }

        // Makes links in this text view's text respond to taps.
        binding.givvyTextView7.movementMethod = LinkMovementMethod.getInstance()

        // Each check stops at the first failure and shakes that field's container; the email is
        // not trimmed, so a trailing space fails validation.
        binding.nextButton.clickWithDepthEffect {

            val name = binding.nameInputEditText.text.toString()

            if (TextUtils.isEmpty(name)) {
                ViewShaker.shake(binding.nameContainer)
                return@clickWithDepthEffect
            }

            val email = binding.usernameInputEditText.text.toString()

            if (!isValidEmail(email)) {
                ViewShaker.shake(binding.usernameContainer)
                return@clickWithDepthEffect
            }

            val password = binding.passwordInputEditText.text.toString()

            if (TextUtils.isEmpty(password)) {
                ViewShaker.shake(binding.passwordContainer)
                return@clickWithDepthEffect
            }

            // Observing with viewLifecycleOwner ties the observer to this fragment's view, so it
            // is removed when the view is destroyed.
            viewModel.generateAccount(email, name, password).observe(viewLifecycleOwner, newObserver({

                // The pop is queued before the verify screen is shown, so the sign-up entry leaves
                // the back stack.
                parentFragmentManager.popBackStack()
                fragmentNavigator?.showVerifyAccountCode(containerViewId = R.id.fragmentFullScreenHolderLayout, addToBackStack = true, email = email)

            }, onError = {

                /* Error 1002: offer to go to the login screen */
                if (it.code == 1002) {

                    // An error without a message shows no dialog.
                    it.message?.let { errorMessage ->

                        val button = resources.getString(R.string.login)
                        val neutralButton = resources.getString(R.string.Back)

                        showNeutralAlertDialog(errorMessage, button, true, neutralButton, onPositiveButtonActionListener = {

                            fragmentNavigator?.showLogin(containerViewId = R.id.fragmentFullScreenHolderLayout, addToBackStack = true, backToIntro = true)
                        })
                    }
                }

                /* Any other error: show the message with a back button */
                else if (it.code != 1002) {

                    it.message?.let { errorMessage ->

                        val successText = resources.getString(R.string.Back)

                        // The button's listener does nothing.
                        showNeutralAlertDialog(errorMessage, successText, onPositiveButtonActionListener = {})
                    }
                }
            }, showLoading = false))
        }

    }

    /**
     * Called from the back arrow right after the Facebook logout.
     */
    fun toIntro() {
        parentFragmentManager?.popBackStack()
        fragmentNavigator?.showIntroduction(containerViewId = R.id.fragmentFullScreenHolderLayout, addToBackStack = true, openLogin = true)
    }
}
