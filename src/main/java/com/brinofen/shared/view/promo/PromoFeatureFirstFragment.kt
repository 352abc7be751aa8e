/*
 * Declares a promo page fragment whose screen is only its inflated layout, with no behaviour of
 * its own beyond the base fragment; it names SharedViewModel as its view model type.
 */
package com.brinofen.shared.view.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.FragmentPromoFeatureFirstBinding
import com.brinofen.shared.viewModel.SharedViewModel

class PromoFeatureFirstFragment : BaseViewModelFragment<SharedViewModel, FragmentPromoFeatureFirstBinding>()  {
    companion object {
        @JvmStatic
        fun newInstance() = PromoFeatureFirstFragment()
    }

    override fun getViewModelClass(): Class<SharedViewModel> {
        return SharedViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    /**
     * attachToRoot is false, so container only lends layout parameters and the view is returned
     * unattached.
     */
    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): FragmentPromoFeatureFirstBinding {
         return FragmentPromoFeatureFirstBinding.inflate(inflater, container, false)
    }
}
