/*
 * Hosts the promo pager. Once its view exists it puts the host activity into its back state, gives
 * the pager a two-page adapter, and then links the indicator to that pager.
 */
package com.brinofen.shared.view.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.FragmentPromoFeatureViewPagerBinding
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.shared.viewModel.SharedViewModel

class PromoFeatureViewPagerFragment : BaseViewModelFragment<SharedViewModel, FragmentPromoFeatureViewPagerBinding>()  {
    companion object {
        @JvmStatic
        fun newInstance() = PromoFeatureViewPagerFragment()
    }

    override fun getViewModelClass(): Class<SharedViewModel> {
        return SharedViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (lifecycleActivity as DefaultActivity).setBackState()

        // childFragmentManager makes the pages children of this fragment, so they live and die
        // with it; the adapter goes in before the indicator is linked so the pages already exist
        // then.
        binding.vpPager.setAdapter(PromoFeatureViewPagerAdapter(childFragmentManager))
        binding.tabIndicator.setupWithViewPager(binding.vpPager, true)
    }


    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): FragmentPromoFeatureViewPagerBinding {
        return FragmentPromoFeatureViewPagerBinding.inflate(inflater, container, false)
    }
}
