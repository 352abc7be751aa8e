/*
 * Lists the rewards for one leaderboard type and opens the ranking screen for a reward when its
 * giveaway is tapped. The type comes from the navigation arguments and is used to fetch the
 * rewards. It is also carried, with the tapped reward's id, into the direction that
 * onRankingSelected navigates with.
 */
package com.brinofen.leaderboard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.findNavController
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.LeaderboardRewardFragmentBinding
import com.brinofen.leaderboard.view.adapters.LeaderboardRewardsAdapter
import com.brinofen.leaderboard.viewModel.LeaderboardViewModel
import unnamed.GiveawayListener

class LeaderboardRewardsFragment : BaseViewModelFragment<LeaderboardViewModel, LeaderboardRewardFragmentBinding>() {

    override fun getViewModelClass(): Class<LeaderboardViewModel> = LeaderboardViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentArgs = arguments
        // Without arguments no rewards are requested.
        if (fragmentArgs != null) {
            val args = LeaderboardRewardsFragmentArgs.fromBundle(fragmentArgs)
            viewModel.getRewards(args.type).observe(viewLifecycleOwner, newObserver({
                // The layout manager and adapter are rebuilt on each emission, from a mutable copy
                // of the emitted rewards.
                binding.leaderboardRewardsRecyclerView.layoutManager =
                        LinearLayoutManager(context)
                binding.leaderboardRewardsRecyclerView.adapter =
                        LeaderboardRewardsAdapter(
                            it.toMutableList(),
                            object : GiveawayListener {

                                // Passes the type this list was loaded with, so the next screen
                                // receives the same type.
                                override fun onGiveawayClicked(id: String) {
                                    onRankingSelected(args.type, id)
                                }
                            },
                            args.type
                        )
            }))
        }
    }

    fun onRankingSelected(type: Int, rewardId: String) {
        val direction = LeaderboardRewardsFragmentDirections.toLeaderboardRewardRankingFragment()
        direction.setType(type)
        direction.setRewardId(rewardId)
        // If the fragment's view is already gone, the navigate call is skipped.
        view?.findNavController()?.navigate(direction)
    }

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): LeaderboardRewardFragmentBinding {
        return LeaderboardRewardFragmentBinding.inflate(inflater, container, false)
    }
}
