/*
 * Feeds a RecyclerView with leaderboard entries and mixes in ad slots and a trailing loader row.
 * The adapter keeps two lists. cleanList gathers every item received so far. rankingsList is the
 * caller's own list, changed in place, and is rebuilt from cleanList by calculateActualListSize,
 * which inserts NoOpCallback markers where ads go and appends a LoaderItem. getItemViewType maps
 * each entry's class to a view type, and onCreateViewHolder builds the matching holder.
 * onBindViewHolder fills the holder and remembers the loader holder, so showLoader and hideLoader
 * can toggle it; holders report taps to the LeaderboardListener.
 */
package com.brinofen.leaderboard.view.adapters

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.brinofen.R
import com.brinofen.base.view.viewHolders.BaseViewHolder
import com.brinofen.databinding.AdLargeViewBinding
import com.brinofen.databinding.LeaderboardDailyRewardBinding
import com.brinofen.databinding.LeaderboardRankingCellBinding
import com.brinofen.databinding.LeaderboardRewardsCellBinding
import com.brinofen.databinding.LoaderViewBinding
import com.brinofen.databinding.PreviousLeaderboardRewardsViewBinding

import unnamed.AdUnitIds
import unnamed.DailyRewardItem
import unnamed.GiveawayRewards
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import unnamed.LayoutType
import unnamed.LeaderboardItem
import unnamed.LeaderboardListener
import unnamed.LeaderboardType
import unnamed.LoaderItem
import unnamed.NoOpCallback
import unnamed.Ranking
import unnamed.clickWithDepthEffect

/**
 * Ad placement comes from firstAdIndex, nextAdIndexCoefficient and maxAds. The rankingsList passed
 * in is the same list the adapter edits, so the caller sees the inserted ad markers and loader.
 * Ranking cells also read the first entry of this list to show prizes.
 */
class LeaderboardRankingsAdapter(
    private val firstAdIndex: Int,
    private val nextAdIndexCoefficient: Int,
    private var rankingsList: MutableList<LeaderboardItem>,
    private val layoutInflater: LayoutInflater,
    private val maxAds: Int, private val type: LeaderboardType,
    private val leaderboardListener: LeaderboardListener,
    private val playersList: MutableList<Ranking>
) :
    RecyclerView.Adapter<BaseViewHolder<in LeaderboardItem>>() {

    /**
     * Holds the last loader holder passed to onBindViewHolder. It stays null until a loader row
     * has been bound, and until then showLoader and hideLoader change nothing.
     */
    private var loaderViewHolder: LoaderViewHolder? = null
    /**
     * Holds only real entries, with no ad markers and no loader, gathered across every addRankings
     * call; each rebuild of rankingsList starts from this list.
     */
    private var cleanList: MutableList<LeaderboardItem> = mutableListOf()

    init {
        // The copy is taken before calculateActualListSize runs, so cleanList never holds ad
        // markers or the loader.
        cleanList.addAll(rankingsList)
        calculateActualListSize()
    }

    /**
     * We add the NoOps to the main list and render them as views if needed
     */
    private fun calculateActualListSize() {
        var firstIndex: Int = firstAdIndex
        var adCount = 0
        var firstItemBlock: Any? = null
        if (rankingsList.size > 0) {
            firstItemBlock = rankingsList[0]
        }
        // The list grows by one with each insert, so both the bound and the step count positions
        // that include earlier ads. Example: 10 items, firstAdIndex 3, step 5, maxAds 2. An ad
        // goes in at 3 (size 11), then at 8 (size 12), and the loop stops at the ad limit. Items 4
        // to 7 sit between the two ads.
        while (firstIndex < rankingsList.size && adCount < maxAds) {
            rankingsList.add(firstIndex, NoOpCallback())
            firstIndex += nextAdIndexCoefficient
            adCount++
        }
        // The loader row is added only when the list has entries, so an empty leaderboard renders
        // no rows at all.
        if (rankingsList.isNotEmpty()) {
            rankingsList.add(
                rankingsList.size,
                LoaderItem()
            )
        }
    }

    /**
     * Appends one more page of entries. Ad positions are then worked out again over the whole
     * list, not just the new page.
     */
    fun addRankings(mutableList: MutableList<LeaderboardItem>) {
        // An empty page means there is nothing more to load, so the spinner is hidden and the list
        // stays as it is.
        if (mutableList.isEmpty()) {
            hideLoader()
            return
        }
        if (rankingsList.isNotEmpty()) {
            rankingsList.removeAt(rankingsList.size - 1)
        }
        cleanList.addAll(mutableList)
        rankingsList.clear()
        // rankingsList is rebuilt from the clean copy, so old ad markers and the old loader are
        // dropped before new ones are placed.
        rankingsList.addAll(cleanList)
        calculateActualListSize()
        // A full refresh is used because ad markers and the loader can all move to new positions
        // after a rebuild.
        notifyDataSetChanged()
        hideLoader()
    }

    override fun getItemCount() = rankingsList.size

    // View types: 0 ranking, 1 ad, 2 loader, 3 giveaway reward, 4 daily reward, 5 past rewards
    override fun getItemViewType(position: Int): Int {
        // Any entry that matches none of these classes falls to the default type 0, which
        // onCreateViewHolder builds as a ranking cell. Ad markers return 1 and are built by the
        // else branch there.
        return when (rankingsList[position]) {
            is DailyRewardItem -> {
                4
            }
            is GiveawayRewards -> {
                3
            }
            is NoOpCallback -> {
                1
            }
            is LoaderItem -> {
                2
            } else -> {
                super.getItemViewType(position)
            }
        }
    }

    /**
     * Lets a caller test whether a position holds the trailing LoaderItem rather than a real
     * entry.
     */
    fun isLoaderViewRendered(position: Int): Boolean {
        return rankingsList[position] is LoaderItem
    }

    /**
     * Acts only on the cached loader holder. If that holder has since been recycled to another
     * position, its root is still the view being changed.
     */
    fun showLoader() {
        if (loaderViewHolder != null) {
            loaderViewHolder?.binder?.root?.visibility = View.VISIBLE
        }
    }

    private fun hideLoader() {
        if (loaderViewHolder != null) {
            loaderViewHolder?.binder?.root?.visibility = View.GONE
        }
    }

    /**
     * Binds the item at the given position and keeps a reference to the loader holder
     */
    override fun onBindViewHolder(holder: BaseViewHolder<in LeaderboardItem>, position: Int) {
        holder.bind(rankingsList[position], position)
        // The loader holder is cached here, and not when it is created, so show and hide act on
        // the holder last bound to the loader row.
        if (holder is LoaderViewHolder) {
            loaderViewHolder = holder
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<LeaderboardItem> {

        // View type 1 and any unknown type both fall to the else branch and are built as ad cells.
        when (viewType) {
            0 -> {
                var binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.leaderboard_ranking_cell, parent, false
                )
                // The first list entry is captured when the holder is created; a recycled holder
                // keeps it. RecyclerView creates holders only when getItemCount is above zero, so
                // index 0 exists at this point.
                return RankingViewHolder(
                    binding as LeaderboardRankingCellBinding,
                    rankingsList[0],
                    type,
                    playersList,
                    leaderboardListener
                )
            }
            2 -> {
                var binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.loader_view, parent, false
                )
                return LoaderViewHolder(
                    binding as LoaderViewBinding
                )
            }
            3 -> {
                var binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.leaderboard_rewards_cell, parent, false
                )
                return GiveawayRewardViewHolder(
                    binding as LeaderboardRewardsCellBinding,
                    leaderboardListener, type
                )
            }
            4 -> {
                var binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.leaderboard_daily_reward, parent, false
                )
                // The first list entry is passed in here as well, again captured only when the
                // holder is created.
                return GiveawayDailyRewardViewHolder(
                    binding as LeaderboardDailyRewardBinding,
                    leaderboardListener, type, rankingsList[0]
                )
            }
            5 -> {
                var binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.previous_leaderboard_rewards_view, parent, false
                )
                return PastRewardsLabelViewHolder(
                    binding as PreviousLeaderboardRewardsViewBinding,
                    leaderboardListener, type
                )
            } else -> {
                var binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.ad_large_view, parent, false
                )
                return AdViewHolder(
                    binding as AdLargeViewBinding,
                    layoutInflater, type
                )
            }
        }

    }

    /**
     * Renders an ad slot for a NoOpCallback entry. The entry itself is ignored, and only the
     * position and the leaderboard type feed the ad request.
     */
    internal class AdViewHolder(
        private val binding: AdLargeViewBinding, private val layoutInflater: LayoutInflater,
        private val type: LeaderboardType
    ) :
        BaseViewHolder<LeaderboardItem>(binding) {
        override fun bind(`object`: LeaderboardItem, position: Int) {
            // If AdUnitIds.ugSource is null, the safe call skips the request and the holder view
            // is left as inflated. The last string joins "Leaderboard" with the adapter position
            // and the type's string form.
            AdUnitIds.ugSource?.createView(
                layoutInflater,
                binding.adHolderView,
                "leaderboard",
                null,
                LayoutType.LEADERBOARD,
                "Leaderboard$position$type", false
            )
        }
    }

    /**
     * Draws one Ranking entry. It picks a top-place style or a normal style from the rank and the
     * leaderboard type, and shows a prize when the captured first list entry is GiveawayRewards.
     */
    internal class RankingViewHolder(
        private val binding: LeaderboardRankingCellBinding,
        private val rewardsList: LeaderboardItem,
        private val type: LeaderboardType,
        private val playersList: MutableList<Ranking>,
        private val leaderboardListener: LeaderboardListener
    ) :
        BaseViewHolder<LeaderboardItem>(binding) {

        private fun initializeNormalCell(rankingPosition: Int) {
            if(rewardsList is GiveawayRewards) {
                // Rank r shows prize index r - 1. Example: with 4 giveaways, rank 4 shows
                // giveaways[3], while rank 5 gives index 4, which is not below 4, so the prize is
                // hidden.
                if ((rankingPosition - 1) < rewardsList.giveaways.size) {
                    binding.coinsCountPrizeTextView.text ="+ " + rewardsList.giveaways[rankingPosition -1].xp + " XP"
                    binding.coinsCountPrizeTextView.visibility = View.VISIBLE
                } else {
                    binding.coinsCountPrizeTextView.visibility = View.INVISIBLE
                }
            } else {
                binding.coinsCountPrizeTextView.visibility = View.INVISIBLE
            }
            // Holders are recycled, so every color, border and badge that
            // initializeWinningPosition may have set earlier is set back to the normal look here.
            binding.placeTextView.visibility = View.VISIBLE
            binding.coinsCountTextView.setTextColor(binding.placeTextView.resources.getColor(R.color.ink_primary))
            binding.usernameTextView.setTextColor(binding.placeTextView.resources.getColor(R.color.ink_primary))
            binding.placeTextView.setTextColor(binding.placeTextView.resources.getColor(R.color.ink_primary))
            binding.referralsCountTextView.setTextColor(binding.placeTextView.resources.getColor(R.color.ink_primary))
            binding.coinsSmallCountTextView.setTextColor(binding.placeTextView.resources.getColor(R.color.ink_primary))
            binding.profileImageViewPlaceHolder.setBackgroundResource(R.drawable.avatar_placeholder_border)
            binding.referralsCountTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xp_badge, 0,0,0)
        }

        /**
         * Gives a top-place cell white text, the given background tint, the rankings avatar border
         * and a coin badge. In a REFERRAL board this call also swaps the coin image to the coin
         * icon.
         */
        private fun initializeWinningPosition(tintColor: Int) {
            binding.coinsCountTextView.setTextColor(binding.placeTextView.resources.getColor(android.R.color.white))
            binding.usernameTextView.setTextColor(binding.placeTextView.resources.getColor(android.R.color.white))
            binding.placeTextView.setTextColor(binding.placeTextView.resources.getColor(android.R.color.white))
            binding.rootConstraintLayout.background.setTint(tintColor)
            binding.profileImageViewPlaceHolder.setBackgroundResource(R.drawable.avatar_placeholder_border_rankings)
            binding.referralsCountTextView.setTextColor(binding.placeTextView.resources.getColor(android.R.color.white))
            binding.coinsSmallCountTextView.setTextColor(binding.placeTextView.resources.getColor(android.R.color.white))
            if (type == LeaderboardType.REFERRAL) {
                binding.coinImageView.setImageResource(R.drawable.coin_with_resources)
            }
            binding.referralsCountTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.coin_with_resources, 0,0,0)
        }

        override fun bind(data: LeaderboardItem, position: Int) {
            // Entries that are not Ranking are ignored, and the views keep whatever they showed
            // before.
            if (data is Ranking) {
                val rewardItem = data
                val currentRankingPosition = rewardItem.rank
                binding.root.clickWithDepthEffect {
                    leaderboardListener.onRankingSelected(rewardItem.userId, type.value)
                }
                // The background tint is reset to white first, so a recycled top-place cell loses
                // its old tint. initializeNormalCell does not reset the tint.
                binding.rootConstraintLayout.background.setTint(itemView.resources.getColor(android.R.color.white))
                if (type == LeaderboardType.WEEKLY) {
                    // Ranks 1 to 3 are flagged as highlighted and rank 1 as first place. These
                    // flags are set before the entry is handed to the binding, so its expressions
                    // see them.
                    if (1 <= currentRankingPosition && 3 >= currentRankingPosition) {
                        rewardItem.highLighted = true
                    }
                    if (rewardItem.rank == 1) {
                        rewardItem.isFirstPlace = true
                    }
                    // Only WEEKLY and DAILY boards center the username vertically; other types
                    // keep the bias from the layout.
                    val params =
                        binding.usernameTextView.layoutParams as ConstraintLayout.LayoutParams
                    params.verticalBias = 0.5f
                    binding.usernameTextView.layoutParams = params
                } else if (type == LeaderboardType.DAILY) {
                    val params =
                        binding.usernameTextView.layoutParams as ConstraintLayout.LayoutParams
                    params.verticalBias = 0.5f
                    binding.usernameTextView.layoutParams = params
                }
                binding.ranking = rewardItem
                // In a REFERRAL board this line sets the coin image to the XP badge and the text
                // to white. Later, initializeWinningPosition swaps the image to the coin for rank
                // 1, and initializeNormalCell resets the text to ink_primary for other ranks, so
                // only rank 1 keeps white text.
                if(type == LeaderboardType.REFERRAL) {
                    binding.referralsCountTextView.visibility = View.GONE
                    binding.coinsSmallCountTextView.visibility = View.VISIBLE
                    binding.coinImageView.visibility = View.VISIBLE
                    binding.coinImageView.setImageResource(R.drawable.xp_badge)
                    binding.coinsCountTextView.text = rewardItem.coinsText
                    binding.coinsCountTextView.setTextColor(binding.coinsCountTextView.context.resources.getColor(android.R.color.white))
                } else {
                    binding.coinImageView.visibility = View.INVISIBLE
                    binding.referralsCountTextView.visibility = View.GONE
                    // Example: xp 120 shows "120 XP".
                    binding.coinsCountTextView.text = rewardItem.xp.toString() + " XP"
                }
                val profileImageUrl = rewardItem.profileImageUrl
                // A URL that is null or empty shows the placeholder view instead. Otherwise Glide
                // loads the image with center crop and shows default_avatar_icon until the load
                // finishes.
                if (profileImageUrl != null && profileImageUrl.isEmpty().not()) {
                    Glide.with(itemView.context).load(profileImageUrl).placeholder(R.drawable.default_avatar_icon)
                        .apply(RequestOptions.centerCropTransform())
                        .into(binding.profileImageView)
                    binding.profilePlaceHolderImageView.visibility = View.INVISIBLE
                    binding.profileImageView.visibility = View.VISIBLE
                } else {
                    binding.profilePlaceHolderImageView.visibility = View.VISIBLE
                    binding.profileImageView.visibility = View.INVISIBLE
                }
                val context = binding.profileImageView.context
                val resources: Resources? = context?.resources
                // WEEKLY boards style ranks 1, 2 and 3 with winner, silver and gold tints and
                // ranks above 3 as normal. A rank of 0 or below gets neither style.
                if (type == LeaderboardType.WEEKLY) {
                    if (currentRankingPosition == 1) {
                        if (resources != null) {
                            initializeWinningPosition(resources.getColor(R.color.giveaways_winner_background))
                        }
                    } else if (currentRankingPosition == 2) {
                        if (resources != null) {
                            initializeWinningPosition(resources.getColor(R.color.silver))
                        }
                    } else if (currentRankingPosition == 3) {
                        if (resources != null) {
                            initializeWinningPosition(resources.getColor(R.color.gold))
                        }
                    } else if (currentRankingPosition > 3) {
                        initializeNormalCell(currentRankingPosition)
                    }
                } else {
                    // Every non-WEEKLY board gives a top-place style to rank 1 only; every other
                    // rank goes through initializeNormalCell.
                    if(currentRankingPosition == 1) {
                        if (resources != null) {
                            initializeWinningPosition(resources.getColor(R.color.giveaways_winner_background))
                        }
                    } else {
                        initializeNormalCell(currentRankingPosition)
                    }
                }
            }
        }
    }

    /**
     * Binds nothing. Whether the loader row is visible is set only through the adapter's
     * showLoader and hideLoader, which use this holder's root view.
     */
    internal class LoaderViewHolder(binding: LoaderViewBinding) :
        BaseViewHolder<LeaderboardItem>(binding) {

        override fun bind(`object`: LeaderboardItem, position: Int) {
            // Do nothing, here because of loading items mechanism
        }
    }

    /**
     * Draws the weekly-style giveaway rewards row. It wires its taps only when the entry is
     * GiveawayRewards.
     */
    internal class GiveawayRewardViewHolder(
        private val binding: LeaderboardRewardsCellBinding,
        private val leaderboardListener: LeaderboardListener,
        private val leaderboardType: LeaderboardType) :
        BaseViewHolder<LeaderboardItem>(binding) {

        override fun bind(data: LeaderboardItem, position: Int) {
            if(data is GiveawayRewards) {
                // A tap on the row reports true to onLeaderboardRewardSelected, while the daily
                // reward row reports false. The arrow opens the earlier leaderboards for this
                // type.
                binding.root.setOnClickListener {
                    leaderboardListener.onLeaderboardRewardSelected(true)
                }
                binding.previousRewardsArrow.clickWithDepthEffect {
                    leaderboardListener.onPreviousLeaderboardsSelected(leaderboardType)
                }
            }
        }
    }

    /**
     * Draws the daily reward row. Its prize icon depends on the leaderboard type, and three
     * separate tap targets are wired to the listener.
     */
    internal class GiveawayDailyRewardViewHolder(private val binding: LeaderboardDailyRewardBinding,
                                                 private val leaderboardListener: LeaderboardListener,
                                                 private val leaderboardType: LeaderboardType,
                                                 private val rankingCell: LeaderboardItem) :
        BaseViewHolder<LeaderboardItem>(binding) {

        override fun bind(data: LeaderboardItem, position: Int) {
            if(data is DailyRewardItem) {
                binding.root.setOnClickListener{
                    leaderboardListener.onLeaderboardRewardSelected(false)
                }
                // Any type other than DAILY, WEEKLY and REFERRAL leaves the prize icon as it was.
                when(leaderboardType) {
                    LeaderboardType.DAILY -> {
                        binding.prizeImageView.setImageDrawable(binding.root.resources.getDrawable(R.drawable.today_gift_icon))
                    }
                    LeaderboardType.WEEKLY -> {
                        binding.prizeImageView.setImageDrawable(binding.root.resources.getDrawable(R.drawable.prize_gift_golden))
                    }
                    LeaderboardType.REFERRAL -> {
                        binding.prizeImageView.setImageDrawable(binding.root.resources.getDrawable(R.drawable.referral_daily_reward))
                    }
                    else -> {
                    }
                }
                // The forward arrow and the "see previous" text both send the same call to open
                // earlier leaderboards.
                binding.forwardImageView.clickWithDepthEffect {
                    leaderboardListener.onPreviousLeaderboardsSelected(leaderboardType)
                }
                binding.seePreviousTextView.clickWithDepthEffect {
                    leaderboardListener.onPreviousLeaderboardsSelected(leaderboardType)
                }
            }
        }
    }

    /**
     * Draws the past rewards label for any entry it gets. A tap on its root opens the earlier
     * leaderboards for this type.
     */
    internal class PastRewardsLabelViewHolder(private val binding: PreviousLeaderboardRewardsViewBinding,
                                              private val leaderboardListener: LeaderboardListener,
                                              private val leaderboardType: LeaderboardType) :
        BaseViewHolder<LeaderboardItem>(binding) {

        override fun bind(`object`: LeaderboardItem, position: Int) {
            binding.root.clickWithDepthEffect {
                leaderboardListener.onPreviousLeaderboardsSelected(leaderboardType)
            }
        }
    }
}
