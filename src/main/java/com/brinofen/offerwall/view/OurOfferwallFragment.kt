/*
 * Shows the app's own offer list. It observes the view model's offer data for as long as the view
 * exists. When a non-empty result arrives, it puts a header in front of the offers and installs a
 * fresh adapter on the RecyclerView. Taps come back through a ResultListener. onAdded opens the
 * offer's url outside the app. onRemoved hands the offer to the view model and opens the details
 * screen.
 */
package com.brinofen.offerwall.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinofen.R
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.OurOfferwallFragmentBinding
import com.brinofen.offerwall.view.adapters.OurOfferwallAdapter
import com.brinofen.offerwall.viewModel.OfferwallViewModel
import unnamed.Offer
import unnamed.OfferHeaderItem
import unnamed.OfferListItem
import unnamed.ProgressInfo
import unnamed.ResultListener

class OurOfferwallFragment : BaseViewModelFragment<OfferwallViewModel, OurOfferwallFragmentBinding>() {

    override fun getViewModelClass() = OfferwallViewModel::class.java

    companion object {
        fun create() = OurOfferwallFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // onOffersLoaded never touches a binding whose view is gone.
        viewModel.getOurOwnOfferwall().observe(viewLifecycleOwner, newObserver(::onOffersLoaded))
    }

    private fun onOffersLoaded(progressInfo: ProgressInfo) {
        // A null or empty offer list changes nothing, so any adapter set by an earlier emission
        // stays on screen.
        if (!progressInfo.offers.isNullOrEmpty()) {
            // The list is copied as Any so that an OfferHeaderItem can share it with the offers;
            // every offer sits one position below its index in progressInfo.offers.
            val offers: MutableList<OfferListItem> = progressInfo.offers.toMutableList<OfferListItem>()
            // Header item shown above the offers
            offers.add(0, OfferHeaderItem())

            // Each non-empty emission builds a new layout manager and adapter, so the list is
            // rebuilt from its start rather than updated in place.
            binding.offersRecyclerView.apply {
                layoutManager = LinearLayoutManager(this@OurOfferwallFragment.context)
                adapter = OurOfferwallAdapter(
                    firstAdIndex = 2,
                    nextAdIndexCoefficient = 3,
                    maxAds = 15,
                    listener = object : ResultListener {
                        // Opens the offer's url in whatever app handles ACTION_VIEW. Any
                        // exception, such as no handler being installed, is caught and the tap
                        // does nothing.
                        override fun onAdded(offer: Offer) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(offer.url)
                                startActivity(intent)
                            } catch (e: Exception) {
                            }
                        }

                        // The offer is stored before navigation is requested. If fragmentNavigator
                        // is null, the offer is still stored but no screen is shown.
                        override fun onRemoved(offer: Offer) {
                            viewModel.storeSelectedOffer(offer)
                            fragmentNavigator?.showOurOfferDetails(R.id.fragmentHolderLayout, true)

                        }
                    },
                    offers, layoutInflater
                )
            }
        }
    }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): OurOfferwallFragmentBinding {
        // attachToRoot is false, so the binding's root is returned without being added to
        // container here.
        val binding = OurOfferwallFragmentBinding.inflate(inflater, container, false)
        return binding
    }

}
