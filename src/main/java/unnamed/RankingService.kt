package unnamed

/**
 * Each endpoint takes one request object and returns its payload wrapped in ApiResponse.
 */
interface RankingService {

    @zw2("/getRankingEstablished")
    fun getRanking(@lw2 request: LeaderboardRequest): uv2<ApiResponse<Leaderboard>>

    @zw2("/getUserRankingHistoryEstablished")
    fun getUserRankingHistory(@lw2 request: UserRankingHistoryRequest): uv2<ApiResponse<UserRankingHistory2>>

    @zw2("/getRankingForRewardEstablished")
    fun getRankingForReward(@lw2 request: RewardIdRequest): uv2<ApiResponse<Leaderboard>>

    @zw2("/getPreviousRewardsRankingEstablished")
    fun getPreviousRewardsRanking(@lw2 request: PreviousRewardsRequest): uv2<ApiResponse<List<Giveaway>>>
}
