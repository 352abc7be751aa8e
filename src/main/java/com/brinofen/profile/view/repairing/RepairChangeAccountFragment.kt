/*
 * Confirms switching the session to another account. newInstance stores the new email and password
 * in the fragment arguments. onViewCreated reads them back, shows the session's current email
 * beside the new one, and wires two buttons. Next asks ProfileViewModel to log in with the stored
 * credentials, then opens the change-account success screen through the observer. Cancel hands
 * control to the host activity's back handling.
 */
package com.brinofen.profile.view.repairing

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinofen.R
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.RepairChangeAccountFragmentBinding
import com.brinofen.profile.viewModel.ProfileViewModel
import com.brinofen.shared.view.DefaultActivity
import unnamed.SessionManager
import unnamed.clickWithDepthEffect

class RepairChangeAccountFragment: BaseViewModelFragment<ProfileViewModel, RepairChangeAccountFragmentBinding>() {

    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

    companion object {
        fun newInstance(email: String, password: String): RepairChangeAccountFragment {
            val fragment = RepairChangeAccountFragment()
            val bundle = Bundle()
            bundle.putString("email", email)
            bundle.putString("password", password)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both keys must be present, as newInstance puts them; a missing argument bundle or key
        // yields null, which fails the cast to String.
        val email = arguments?.get("email") as String
        val password = arguments?.get("password") as String

        binding.cancelButton.clickWithDepthEffect {
            (lifecycleActivity as? DefaultActivity)?.onBackPressed()
        }

        binding.accountFoundTextView.text = Html.fromHtml(String.format(getString(R.string.currently_signed_in_email), SessionManager.user?.email))
        binding.emailTextView.text = email
        binding.nextButton.clickWithDepthEffect {
            // Each tap starts a new login call and attaches a new observer scoped to this
            // fragment; the first credential is an email, so isEmail is fixed to true.
            viewModel.pairUserWithDifferentAccount(email, password, true).observe(this,
                newObserver({
                    fragmentNavigator?.showChangeAccountSuccess(2131296587, true)
                })
            )
        }
    }
    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup,
    ): RepairChangeAccountFragmentBinding {
        return RepairChangeAccountFragmentBinding.inflate(inflater, container, false)
    }
}
