/*
 * Builds the leaderboard's single navigation action: toLeaderboardRewardsFragment returns
 * directions whose bundle holds "type" as 0 unless setType changes it.
 */
package com.brinofen.leaderboard.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brinofen.R

/**
 * The leaderboard's actions in the tab graph (earn_credits_tab_navigation), as Safe Args writes
 * them.
 */
class LeaderboardFragmentDirections private constructor() {

    class ToLeaderboardRewardsFragment : NavDirections {
        private val bundle = Bundle().apply { putInt("type", 0) }

        /**
         * Returns the same object so calls chain; LeaderboardRewardsFragmentArgs reads "type" with
         * the same default of 0.
         */
        fun setType(type: Int): ToLeaderboardRewardsFragment = apply { bundle.putInt("type", type) }

        override fun getActionId(): Int = R.id.toLeaderboardRewardsFragment

        override fun getArguments(): Bundle = bundle
    }

    companion object {
        fun toLeaderboardRewardsFragment(): ToLeaderboardRewardsFragment = ToLeaderboardRewardsFragment()
    }
}
