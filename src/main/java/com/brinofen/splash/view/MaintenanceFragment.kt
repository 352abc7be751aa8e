/*
 * Shows the maintenance screen, gets OfferwallViewModel through the base fragment and claims every
 * back press.
 */
package com.brinofen.splash.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.MaintenanceFragmentBinding
import com.brinofen.offerwall.viewModel.OfferwallViewModel

class MaintenanceFragment : BaseViewModelFragment<
        OfferwallViewModel,
        MaintenanceFragmentBinding
        >() {

    companion object {
        fun create(): MaintenanceFragment{
            return MaintenanceFragment()
        }
    }

    override fun getViewModelClass(): Class<OfferwallViewModel> = OfferwallViewModel::class.java

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): MaintenanceFragmentBinding =
        MaintenanceFragmentBinding.inflate(inflater, container, false)

    // Returns true on every back press, so whatever the base fragment does for a true result
    // happens each time.
    override fun onBackPressed(): Boolean = true
}
