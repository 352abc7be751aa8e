/*
 * Exposes leaderboard queries to the UI by forwarding each call unchanged to
 * LeaderboardRepository, its business module.
 */
package com.brinofen.leaderboard.viewModel

import com.brinofen.base.viewModel.BaseViewModel
import unnamed.LeaderboardRepository
import unnamed.LeaderboardType

class LeaderboardViewModel : BaseViewModel<LeaderboardRepository>() {

    /**
     * Defined as a getter, so the view model holds no repository state of its own.
     */
    override val businessModule get() = LeaderboardRepository

    fun getRewards(limit: Int) = businessModule.getTopPlayers(limit)

    fun getRankingForReward(rewardId: String) = businessModule.getRewardLeaderboard(rewardId)

    /**
     * By default this requests page 0 with up to 200 entries.
     */
    fun getLeaderboard(
        leaderboardType: LeaderboardType,
        page: Int = 0,
        limit: Int = 200
    ) = businessModule.getLeaderboard(leaderboardType, page, limit)

    fun getUserRankingHistory(userId: String, limit: Int) =
        businessModule.getUserRank(userId, limit)
}
