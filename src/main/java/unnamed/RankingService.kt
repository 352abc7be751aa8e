/*
 * Retrofit API declaring four POST calls: rankings, a user's ranking history, the ranking for a
 * reward, and earlier reward rankings. Each takes a request body and returns a Call of
 * ApiResponse.
 */
package unnamed

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RankingService {

    @POST("/getRankingEstablished")
    fun getRanking(@Body request: LeaderboardRequest): Call<ApiResponse<Leaderboard>>

    @POST("/getUserRankingHistoryEstablished")
    fun getUserRankingHistory(@Body request: UserRankingHistoryRequest): Call<ApiResponse<UserRankingHistoryDetailed>>

    @POST("/getRankingForRewardEstablished")
    fun getRankingForReward(@Body request: RewardIdRequest): Call<ApiResponse<Leaderboard>>

    @POST("/getPreviousRewardsRankingEstablished")
    fun getPreviousRewardsRanking(@Body request: PreviousRewardsRequest): Call<ApiResponse<List<Giveaway>>>
}
