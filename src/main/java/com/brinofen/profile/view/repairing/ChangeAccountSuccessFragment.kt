/*
 * Confirms that the account change worked and shows the email of the user now held by
 * SessionManager. The next button pops the activity back to its root instead of going back one
 * step.
 */
package com.brinofen.profile.view.repairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.ChangeAccountSuccessFragmentBinding
import com.brinofen.profile.viewModel.ProfileViewModel
import com.brinofen.shared.view.DefaultActivity
import unnamed.SessionManager
import unnamed.clickWithDepthEffect

/**
 * Fragment shown after the account has been changed successfully
 */

class ChangeAccountSuccessFragment : BaseViewModelFragment<ProfileViewModel, ChangeAccountSuccessFragmentBinding>() {

    //region Query methods
    private fun navigateHome() {
        (lifecycleActivity as? DefaultActivity)?.popToRoot()
    }
    //endregion

    //region Base class methods implementation
    override fun getViewModelClass() = ProfileViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup) =
        ChangeAccountSuccessFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The email is read when the view is created, so it shows the session user after pairing.
        // If there is no user, the text is null and the TextView shows nothing.
        binding.emailTextView.text = SessionManager.user?.email
        /*************************************************************
         * Setup listeners
         ************************************************************/
        binding.nextButton.clickWithDepthEffect { navigateHome() }
    }
    //endregion

    //region Static query methods
    companion object {
        /**
         * Takes no arguments, because the screen reads everything it shows from SessionManager.
         */
        fun newInstance() = ChangeAccountSuccessFragment()
    }
    //endregion
}
