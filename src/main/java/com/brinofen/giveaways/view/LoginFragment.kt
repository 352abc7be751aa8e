/*
 * Login screen that checks a trimmed email and a non-empty password, then calls
 * SplashViewModel.checkForRegisteredUser with the session user's externalId. A shouldShowBack
 * flag, passed in through newInstance's arguments, both reveals a back arrow and is forwarded to
 * the view model call. On success two back-stack entries are popped; errors get no handling here.
 */
package com.brinofen.giveaways.view

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.LoginFragmentBinding
import com.brinofen.splash.viewModel.SplashViewModel
import unnamed.SessionManager
import unnamed.ViewShaker
import unnamed.clickWithDepthEffect

class LoginFragment : BaseViewModelFragment<SplashViewModel, LoginFragmentBinding>() {

    override fun getViewModelClass() = SplashViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): LoginFragmentBinding {
        return LoginFragmentBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * The flag goes into arguments so it is still there when the fragment is recreated from
         * saved state.
         */
        fun newInstance(shouldShowBack: Boolean): LoginFragment {
            val fragment = LoginFragment()
            val args  = Bundle()
            args.putBoolean(SHOULD_SHOW_BACK, shouldShowBack)
            fragment.arguments = args
            return fragment
        }
        private const val SHOULD_SHOW_BACK = "shouldShowBack"
    }

    fun isValidEmail(target: String): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, or no key, the flag is false and the back arrow keeps its layout
        // visibility.
        val shouldShowBack = arguments?.getBoolean(SHOULD_SHOW_BACK) ?: false

        if(shouldShowBack) {
            binding.backArrow.apply {
                visibility = View.VISIBLE
                clickWithDepthEffect {
                    parentFragmentManager.popBackStack()
                }
            }
        }

        binding.nextButton.clickWithDepthEffect {

            val email = binding.usernameInputEditText.text.toString().trim()

            if (!isValidEmail(email)) {
                ViewShaker.shake(binding.usernameInputEditText)
                return@clickWithDepthEffect
            }

            val password = binding.passwordInputEditText.text.toString()

            if (TextUtils.isEmpty(password)) {
                ViewShaker.shake(binding.passwordInputEditText)
                return@clickWithDepthEffect
            }

            val loggedUser = SessionManager.user

            // externalId is null when SessionManager holds no user.
            viewModel.checkForRegisteredUser(email, password = password, shouldShowBack = shouldShowBack, externalId = loggedUser?.externalId).observe(viewLifecycleOwner, newObserver({

                // Two pops are queued, which removes this entry and the one beneath it.
                parentFragmentManager.popBackStack()
                parentFragmentManager.popBackStack()
            }, onError = {

            }))
        }
    }
}
