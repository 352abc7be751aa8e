/*
 * Shows a list of offers with ad placeholders mixed in, for a RecyclerView. At construction the
 * adapter inserts NullProvider entries straight into the list it was given, so the caller's list
 * grows too. getItemViewType tags placeholders as type 1 and everything else as 0.
 * onCreateViewHolder turns 0 into an OfferViewHolder and any other type into an AdViewHolder, and
 * onBindViewHolder hands the item at that position to the holder's bind. Offer holders fill text,
 * an image, a click callback and a state badge; ad holders ask AdUnitIds.sgSource to build an ad
 * view inside their container.
 */
package com.brinofen.offerwall.view.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.base.view.viewHolders.BaseViewHolder
import com.brinofen.databinding.AdCellHolderViewBinding
import com.brinofen.databinding.AdditionalOfferViewBinding
import unnamed.AdUnitIds
import com.bumptech.glide.Glide
import unnamed.ListItem
import unnamed.LayoutType
import unnamed.NullProvider
import unnamed.Offer
import unnamed.OfferClickListener

class AdditionalOffersAdapter(
    private val firstAdIndex: Int,
    private val nextAdIndexCoefficient: Int,
    private val maxAds: Int,
    private val listener: OfferClickListener,
    private var currentOffersList: MutableList<ListItem>,
    private val layoutInflater: LayoutInflater
) : RecyclerView.Adapter<BaseViewHolder<in ListItem>>() {
    init {
        calculateActualListSize()
    }

    // Inserts ad placeholders into the offer list every nextAdIndexCoefficient positions
    private fun calculateActualListSize() {
        // Worked example: six offers, firstAdIndex 2, nextAdIndexCoefficient 3, maxAds 5. An ad
        // goes in at 2 (size 7), then at 5 (size 8); index 8 is not below 8, so only two ads are
        // placed.
        var adCountCopy = 0
        var firstAdIndexCopy = firstAdIndex
        // The bound is rechecked against the growing list, and the loop stops once adCountCopy
        // reaches maxAds. An empty list, or a firstAdIndex at or past the end, gets no ads.
        while (firstAdIndexCopy < currentOffersList.size && adCountCopy < maxAds) {
            // Insertion shifts later items right, so the next step counts the placeholder itself:
            // a coefficient of 3 leaves two offers between ads.
            currentOffersList.add(firstAdIndexCopy, NullProvider())
            adCountCopy++
            firstAdIndexCopy += nextAdIndexCoefficient
        }

    }

    override fun getItemCount(): Int {
        return currentOffersList.size
    }

    override fun getItemViewType(position: Int): Int {
        // These types must agree with onCreateViewHolder, which treats 0 as an offer and every
        // other value as an ad.
        return when (currentOffersList[position]) {
            is NullProvider -> {
                1
            }
            else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in ListItem>, position: Int) {
        holder.bind(currentOffersList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ListItem> {
        return when (viewType) {
            0 -> {
                OfferViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.additional_offer_view,
                        parent,
                        false
                    ), listener
                )
            }
            else -> {
                AdViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.ad_cell_holder_view,
                        parent,
                        false
                    ), layoutInflater
                )
            }
        }
    }

    class OfferViewHolder(
        private val binding: AdditionalOfferViewBinding,
        private val listener: OfferClickListener
    ) : BaseViewHolder<ListItem>(binding) {

        /**
         * Any Throwable from Color.rgb is swallowed, and a fixed grey (64, 64, 64) is returned
         * instead.
         */
        fun getColor(r: Int, g: Int, b: Int): Int {
            return try {
                Color.rgb(r, g, b)
            } catch (e: Throwable) {
                Color.rgb(64, 64, 64)
            }
        }

        override fun bind(data: ListItem, position: Int) {
            // Items reaching this holder are cast to Offer, so any other non-placeholder ListItem
            // makes the cast throw.
            with((data as Offer)) {
                binding.body.text = body
                binding.primary.text = primary
                binding.userEntriesTextView.text = userEntries.toString()
                Glide.with(binding.offerPrizeImageView).load(prizeImageUrl).into(
                    binding.offerPrizeImageView
                )
                // The callback is replaced on every bind, so a recycled view reports the url and
                // id of the offer it currently shows.
                binding.cta.setOnClickListener {
                    listener.onOfferClicked((data as Offer).url, (data as Offer).id)
                }
                // States 0, 1 and 2 each set a tint and a label; any other value changes neither,
                // leaving the badge as it was.
                when (this.state) {
                    0 -> {
                        DrawableCompat.setTint(
                            DrawableCompat.wrap(binding.stateTextView.background),
                            getColor(163, 163, 163)
                        )
                        binding.stateTextView.setText(R.string.calendar_offer_state_expired)
                    }
                    1 -> {
                        DrawableCompat.setTint(
                            DrawableCompat.wrap(binding.stateTextView.background),
                            getColor(250, 179, 41)
                        )
                        binding.stateTextView.setText(R.string.calendar_offer_state_waiting_confirm)
                    }
                    2 -> {
                        DrawableCompat.setTint(
                            DrawableCompat.wrap(binding.stateTextView.background),
                            getColor(152, 206, 152)
                        )
                        binding.stateTextView.setText(R.string.calendar_offer_state_completed)
                    }
                }
            }
        }

    }

    class AdViewHolder(
        private val binding: AdCellHolderViewBinding,
        private val layoutInflater: LayoutInflater
    ) : BaseViewHolder<ListItem>(binding) {
        private var cachedAdView: View? = null
        override fun bind(data: ListItem, position: Int) {
            // Because of the safe call, a null sgSource creates no view and leaves cachedAdView
            // null. The position forms the ad tag, so position 4 gives Offer4.
            cachedAdView = AdUnitIds.sgSource?.createView(
                layoutInflater, binding.adHolderView, "offers",
                null, LayoutType.MEDIUM, "Offer$position", false
            )
        }

    }
}
