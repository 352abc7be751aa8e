/*
 * Shows a list of additional offers once the view model delivers them, and handles taps on those
 * offers. Each time the fragment starts, it observes the offers. When any exist, it builds a new
 * adapter configured with ad placement settings and a click listener. A tap opens the offer's URL,
 * sending Facebook links to the app when it can. Two seconds later, it marks the offer complete
 * through the view model.
 */
package com.brinofen.offerwall.view

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.AdditionalOffersFragmentBinding
import com.brinofen.offerwall.view.adapters.AdditionalOffersAdapter
import com.brinofen.offerwall.viewModel.OfferwallViewModel
import unnamed.DelayedExecutor
import unnamed.ListItem
import unnamed.OfferClickListener

class AdditionalOffersFragment :
    BaseViewModelFragment<OfferwallViewModel, AdditionalOffersFragmentBinding>() {

    override fun getViewModelClass() = OfferwallViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup) =
        AdditionalOffersFragmentBinding.inflate(inflater, container, false)

    override fun onStart() {
        super.onStart()

        viewModel.getAdditionalOffers().observe(viewLifecycleOwner, newObserver({
            // A null or empty offer list leaves the recycler view as it was.
            if (!it.offers.isNullOrEmpty()) {
                binding.offersRecyclerView.layoutManager =
                    LinearLayoutManager(context)

                binding.offersRecyclerView.adapter =
                    AdditionalOffersAdapter(
                        firstAdIndex = 1,
                        nextAdIndexCoefficient = 2,
                        maxAds = 15,
                        listener = object : OfferClickListener {
                            // A URL containing "facebook" goes to openFacebookPage, and any other
                            // non-null URL opens in a viewer. A null URL opens nothing, but the
                            // offer is still completed below.
                            override fun onOfferClicked(url: String?, offerId: String) {
                                // if it's facebook
                                if (url?.contains("facebook") == true)
                                    openFacebookPage()
                                else if (url != null)
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

                                // Completion is posted 2000 ms later on the main executor,
                                // whichever branch ran above.
                                DelayedExecutor.main.postDelayed({
                                    viewModel.completeOffer(offerId)
                                }, 2000)
                            }
                        },
                        currentOffersList = it.offers!!.toMutableList<ListItem>(),
                        layoutInflater = layoutInflater
                    )
            }
        }))
    }

    private fun openFacebookPage() {
        // Returns without doing anything if the fragment has no context.
        val context = context ?: return
        val pageId = "000000000000000"
        try {
            // getApplicationInfo throws when the Facebook app is not installed, so that case
            // reaches the web fallback the same way the disabled case does.
            val applicationInfo = context.packageManager.getApplicationInfo("com.facebook.katana", 0)
            if (!applicationInfo.enabled) {
                throw Exception("Facebook is disabled")
            }
            val versionCode =
                context.packageManager.getPackageInfo("com.facebook.katana", 0).versionCode
            val facebookUrl =
                if (versionCode >= 3002850) "fb://facewebmodal/f?href=" + "https://www.facebook.com/" + pageId else "fb://page/$pageId"
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(facebookUrl)
                )
            )
        } catch (e: Exception) {
            // Any exception above, including startActivity finding no handler for the fb link,
            // opens the page's web URL instead.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/$pageId")
                )
            )
        }
    }

    companion object

}
