/*
 * Declares the promo page shown first in the pager (position 0). It inflates its own layout, adds
 * nothing to view setup and reports SharedViewModel as its view model class.
 */
package com.brinofen.shared.view.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.FragmentPromoFeatureSecondBinding
import com.brinofen.shared.viewModel.SharedViewModel

class PromoFeatureSecondFragment : BaseViewModelFragment<SharedViewModel, FragmentPromoFeatureSecondBinding>()  {
    companion object {
        @JvmStatic
        fun newInstance() = PromoFeatureSecondFragment()
    }

    override fun getViewModelClass(): Class<SharedViewModel> {
        return SharedViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    /**
     * Passing false keeps the inflater from adding the view to container itself.
     */
    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): FragmentPromoFeatureSecondBinding {
        return FragmentPromoFeatureSecondBinding.inflate(inflater, container, false)
    }
}
