package com.brinofen.profile.view.repairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.AlreadyChangedAccountFragmentBinding
import com.brinofen.profile.viewModel.ProfileViewModel
import com.brinofen.shared.view.DefaultActivity
import unnamed.clickWithDepthEffect

/**
 * Fragment that shows when an email address is already paired to another account
 */

class AlreadyChangedAccountFragment : BaseViewModelFragment<ProfileViewModel, AlreadyChangedAccountFragmentBinding>() {

    //region Query methods
    private fun navigateBack() {
        (lifecycleActivity as? DefaultActivity)?.onBackPressed()
    }
    //endregion

    //region Base class methods implementation
    override fun getViewModelClass() = ProfileViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup) =
        AlreadyChangedAccountFragmentBinding.inflate(inflater, container, false)

    /**
     * The next button only goes back one step. If the host is not a DefaultActivity, the safe cast
     * yields null and the tap does nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*************************************************************
         * Setup listeners
         ************************************************************/
        binding.nextButton.clickWithDepthEffect { navigateBack() }
    }
    //endregion

    //region Static query methods
    companion object {
        /**
         * No arguments are passed because the fragment shows fixed content.
         */
        fun newInstance() = AlreadyChangedAccountFragment()
    }
    //endregion
}
