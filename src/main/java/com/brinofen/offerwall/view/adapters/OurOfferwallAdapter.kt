/*
 * Shows a list of OfferListItem values in a RecyclerView as three kinds of cells: a header image,
 * offer cards and ad slots. getItemViewType picks the cell kind from each item's runtime type,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder passes the
 * item and its position to that holder. Offer cards send taps to the ResultListener: a tap on the
 * card calls onRemoved, and a tap on the call-to-action button calls onAdded. Ad cells ask
 * AdUnitIds.sgSource to build a view inside their holder each time they are bound.
 */
package com.brinofen.offerwall.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.base.view.viewHolders.BaseViewHolder
import com.brinofen.databinding.AdCellHolderViewBinding
import com.brinofen.databinding.OurOfferHeaderImageCellBinding
import com.brinofen.databinding.OurOfferViewBinding
import unnamed.AdUnitIds
import com.bumptech.glide.Glide
import unnamed.LayoutType
import unnamed.NullProvider
import unnamed.Offer
import unnamed.OfferHeaderItem
import unnamed.OfferListItem
import unnamed.ResultListener
import unnamed.clickWithDepthEffect

/**
 * View type codes returned by getItemViewType and matched in onCreateViewHolder; the three values
 * must stay distinct.
 */
const val HEADER = 0
const val OFFER_CELL_HOLDER = 1
const val AD_CELL_HOLDER = 2

class OurOfferwallAdapter(
    private val firstAdIndex: Int,
    private val nextAdIndexCoefficient: Int,
    private val maxAds: Int,
    private val listener: ResultListener,
    private var currentOffersList: MutableList<OfferListItem>,
    private val layoutInflater: LayoutInflater
) : RecyclerView.Adapter<BaseViewHolder<in OfferListItem>>() {

    class OfferViewHolder(
        private val binding: OurOfferViewBinding,
        private val listener: ResultListener
    ) :
        BaseViewHolder<OfferListItem>(binding) {
        override fun bind(data: OfferListItem, position: Int) {
            // getItemViewType sends every item that is neither a header nor a NullProvider to this
            // holder, so any such item that is not an Offer fails this cast.
            val offerItem = (data as Offer)
            binding.apply {
                body.text = offerItem.body
                primary.text = offerItem.primaryText
                userEntriesTextView.text = "${offerItem.xp} XP"
                cta.text = offerItem.ctaText
                // Cells cycle through three tint colors
                val color = when (position % 3) {
                    0 -> R.color.red_translucent
                    1 -> R.color.teal_translucent
                    2 -> R.color.yellow_translucent
                    else -> 2131099794
                }
                offerPrizeImageView.background.setTint(itemView.resources.getColor(color))
                // The cell container gets the same tint as the prize image, so the two always
                // match.
                giveawayCellHolderConstraintLayout.background.setTint(
                    itemView.resources.getColor(
                        color
                    )
                )
                // A recycled holder reuses this ImageView, and Glide's into() replaces any earlier
                // request for the same target.
                Glide.with(offerPrizeImageView).load(offerItem.imageUrl).into(offerPrizeImageView)
                // The click handlers are set again on every bind, so a recycled holder reports the
                // item it is showing now.
                root.clickWithDepthEffect {
                    listener.onRemoved(data as Offer)
                }
                cta.clickWithDepthEffect {
                    listener.onAdded(data as Offer)
                }
            }
        }
    }

    class AdViewHolder(
        private val binding: AdCellHolderViewBinding,
        private val layoutInflater: LayoutInflater
    ) : BaseViewHolder<OfferListItem>(binding) {

        /**
         * Holds the view from the most recent bind. Every bind overwrites it, and it becomes null
         * when sgSource is null.
         */
        private var cachedAdView: View? = null

        override fun bind(data: OfferListItem, position: Int) {
            // The placement name includes the position, so position 5 gives "Offer5". A new view
            // is requested each time the cell is bound again.
            cachedAdView = AdUnitIds.sgSource?.createView(
                layoutInflater,
                binding.adHolderView,
                "offers",
                null,
                LayoutType.MEDIUM,
                "Offer$position",
                false
            )
        }
    }

    class OfferHeaderImageHolder(
        private val binding: OurOfferHeaderImageCellBinding
    ) : BaseViewHolder<OfferListItem>(binding) {
        /**
         * The header's content comes only from its layout, so there is nothing to bind.
         */
        override fun bind(data: OfferListItem, position: Int) {}
    }

    init {
        calculateActualListSize()
    }

    private fun calculateActualListSize() {}

    override fun getItemCount() = currentOffersList.size

    /**
     * The header check comes first, then the NullProvider check, and every other item becomes an
     * offer cell.
     */
    override fun getItemViewType(position: Int) = when {
        currentOffersList[position] is OfferHeaderItem -> HEADER
        currentOffersList[position] is NullProvider -> AD_CELL_HOLDER
        else -> OFFER_CELL_HOLDER
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in OfferListItem>, position: Int) {
        holder.bind(currentOffersList[position], position)
    }

    /**
     * Each cell layout is inflated with the parent's context and attachToRoot set to false,
     * because RecyclerView attaches the view itself. AD_CELL_HOLDER and any other unknown code
     * both fall to the ad branch.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<OfferListItem> =
        when (viewType) {
            HEADER -> OfferHeaderImageHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.our_offer_header_image_cell,
                    parent,
                    false
                ) as OurOfferHeaderImageCellBinding
            )
            OFFER_CELL_HOLDER -> OfferViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.our_offer_view,
                    parent,
                    false
                ) as OurOfferViewBinding,
                listener
            )
            else -> {
                // The ad holder gets the adapter's own LayoutInflater to build the ad view,
                // separate from the inflater used for the cell.
                AdViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.ad_cell_holder_view,
                        parent,
                        false
                    ) as AdCellHolderViewBinding,
                    layoutInflater
                )
            }

        }
}
