/*
 * Reads the ranking screen's arguments back from a navigation bundle.
 */
package com.brinofen.leaderboard.view

import android.os.Bundle

/**
 * LeaderboardRewardsRankingFragment's navigation arguments, as Safe Args writes them.
 */
class LeaderboardRewardsRankingFragmentArgs(val type: Int, val rewardId: String?) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeaderboardRewardsRankingFragmentArgs =
            LeaderboardRewardsRankingFragmentArgs(bundle.getInt("type", 0), bundle.getString("rewardId"))
    }
}
