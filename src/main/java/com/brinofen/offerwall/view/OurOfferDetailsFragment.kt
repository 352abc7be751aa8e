package com.brinofen.offerwall.view

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinofen.R
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.OurOfferDetailsFragmentBinding
import com.brinofen.offerwall.viewModel.OfferwallViewModel
import unnamed.clickWithDepthEffect

/**
 * Displays an offer to be opened on landing page
 */
class OurOfferDetailsFragment :
    BaseViewModelFragment<OfferwallViewModel, OurOfferDetailsFragmentBinding>() {
    /**
     * Returns the color for the given RGB values, falling back to dark gray
     */
    fun getColor(red: Int, green: Int, blue: Int): Int {
        return try {
            // Color.rgb packs each component into one byte of an opaque ARGB int, so each should
            // be 0 to 255; for example, (64, 64, 64) gives 0xFF404040.
            Color.rgb(red, green, blue)
        } catch (e: Throwable) {
            // On failure the color falls back to the same dark gray.
            Color.rgb(64, 64, 64)
        }
    } /** getColor */

    /**
     * Sets up UI when view is created
     * @param view View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val offer = viewModel.getSelectedOffer()
        // Binding the offer before the state check lets the layout fill its fields even when no
        // state branch matches.
        binding.offer = offer
        // Add scrolling to text view
        binding.descriptionTextView.movementMethod = ScrollingMovementMethod()
        // A null offer or any value other than 0, 1 or 2 leaves the state text and color as they
        // are in the layout.
        when(offer?.state) {
            0 -> {
                binding.stateTextView.setTextColor(resources.getColor(R.color.worefer_red))
                binding.stateTextView.setText(R.string.not_installed)
            }

            1 -> {
                binding.stateTextView.setTextColor(resources.getColor(R.color.worefer_green))
                binding.stateTextView.setText(R.string.installed)
            }
            2 -> {
                binding.stateTextView.setTextColor(resources.getColor(R.color.worefer_orange))
                binding.stateTextView.setText(R.string.in_progress)
            }
        }


        // Add click listener to button
        binding.followButton.clickWithDepthEffect(object : () -> Unit{
            /**
             * Opens link when clicked
             */
            override fun invoke() {
                // Open link if possible
                if (offer != null) {
                    // The intent is built only for a non-null offer, from offer.url parsed as a
                    // Uri, and the system picks the handler for ACTION_VIEW.
                    val getLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(offer.url))
                    startActivity(getLinkIntent)
                }
            }
        })

    }/** onViewCreated */

    /**
     * Inflate view binding for this instance
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @return OurOfferDetailsFragmentBinding
     */
    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): OurOfferDetailsFragmentBinding {
        return OurOfferDetailsFragmentBinding.inflate(inflater, container, false)
    } /** inflateDataBinding */

    /**
     * Return view model class
     */
    override fun getViewModelClass(): Class<OfferwallViewModel> {
        return OfferwallViewModel::class.java
    } /** getViewModelClass */


    /**
     * Returns a new instance of this class
     * @return OurOfferDetailsFragment
     */
    companion object {
        /**
         * Instantiate new OurOfferDetailsFragment object
         * @return OurOfferDetailsFragment
         */
        fun create(): OurOfferDetailsFragment {
            return OurOfferDetailsFragment()
        } /** create */
    } /** Companion Object */
}
