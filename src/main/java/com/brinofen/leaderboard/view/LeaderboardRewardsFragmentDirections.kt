/*
 * Builds the rewards screen's single navigation action, whose bundle carries "type" and
 * "rewardId".
 */
package com.brinofen.leaderboard.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brinofen.R

/**
 * The previous rewards' action in the tab graph (earn_credits_tab_navigation), as Safe Args
 * writes it.
 */
class LeaderboardRewardsFragmentDirections private constructor() {

    class ToLeaderboardRewardRankingFragment : NavDirections {
        /**
         * Both keys are always present: type is 0 and rewardId is null unless the setters change
         * them.
         */
        private val bundle = Bundle().apply {
            putInt("type", 0)
            putString("rewardId", null)
        }

        fun setType(type: Int): ToLeaderboardRewardRankingFragment = apply { bundle.putInt("type", type) }

        /**
         * Each setter writes into the same bundle and returns this object, so
         * toLeaderboardRewardRankingFragment().setType(2).setRewardId(id) yields one bundle with
         * both values.
         */
        fun setRewardId(rewardId: String?): ToLeaderboardRewardRankingFragment =
            apply { bundle.putString("rewardId", rewardId) }

        override fun getActionId(): Int = R.id.toLeaderboardRewardRankingFragment

        override fun getArguments(): Bundle = bundle
    }

    companion object {
        fun toLeaderboardRewardRankingFragment(): ToLeaderboardRewardRankingFragment =
            ToLeaderboardRewardRankingFragment()
    }
}
