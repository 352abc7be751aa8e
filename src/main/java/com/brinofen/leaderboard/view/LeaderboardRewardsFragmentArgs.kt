package com.brinofen.leaderboard.view

import android.os.Bundle

/**
 * LeaderboardRewardsFragment's navigation arguments, as Safe Args writes them.
 */
class LeaderboardRewardsFragmentArgs(val type: Int) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeaderboardRewardsFragmentArgs =
            LeaderboardRewardsFragmentArgs(bundle.getInt("type", 0))
    }
}
