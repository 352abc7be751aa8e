/*
 * Shows the rankings attached to a single reward, reached with a type and a reward id in its
 * navigation arguments. The reward id drives the view model request. Each emitted result becomes a
 * rankings adapter whose leaderboard type comes from the int type argument, and row taps go to a
 * listener with empty bodies.
 */
package com.brinofen.leaderboard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.LeaderboardRewardRankingFragmentBinding
import com.brinofen.leaderboard.view.adapters.LeaderboardRankingsAdapter
import com.brinofen.leaderboard.viewModel.LeaderboardViewModel
import unnamed.LeaderboardListener
import unnamed.LeaderboardType
import unnamed.Ranking

class LeaderboardRewardsRankingFragment : BaseViewModelFragment<LeaderboardViewModel, LeaderboardRewardRankingFragmentBinding>() {

    override fun getViewModelClass(): Class<LeaderboardViewModel> = LeaderboardViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentArgs = arguments
        if (fragmentArgs != null) {
            val args = LeaderboardRewardsRankingFragmentArgs.fromBundle(fragmentArgs)
            val id = args.rewardId
            // A missing reward id leaves the screen without a request, as does a missing argument
            // bundle.
            if (id != null) {
                viewModel.getRankingForReward(id).observe(viewLifecycleOwner, newObserver({
                    binding.leaderboardRankingRecyclerView.layoutManager = LinearLayoutManager(context)
                    // The adapter is recreated on each emission. The rankings are passed twice,
                    // once as a new mutable copy and once as the emitted list itself cast to
                    // MutableList, so the two arguments are different list objects. The type is
                    // converted from the int argument with LeaderboardType.fromValue.
                    binding.leaderboardRankingRecyclerView.adapter =
                            LeaderboardRankingsAdapter(
                                2,
                                4,
                                it.rankings.toMutableList(),
                                layoutInflater,
                                5,
                                LeaderboardType.fromValue(args.type),
                                // Selections are ignored on this screen
                                object : LeaderboardListener {
                                    override fun onLeaderboardRewardSelected(b: Boolean) {
                                    }

                                    override fun onRankingSelected(type1: String, type: Int) {
                                    }

                                    override fun onPreviousLeaderboardsSelected(type: LeaderboardType) {
                                    }
                                },
                                it.rankings as MutableList<Ranking>
                            )
                }))
            }
        }
    }

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): LeaderboardRewardRankingFragmentBinding {
        return LeaderboardRewardRankingFragmentBinding.inflate(inflater, container, false)
    }
}
