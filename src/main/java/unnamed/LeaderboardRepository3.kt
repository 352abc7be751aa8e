/*
 * Singleton that wraps RankingService calls for leaderboards, reward claims, previous winners and
 * a user's ranking history. Each method builds a request object, enqueues it asynchronously, and
 * passes ApiCallback's onSuccess and onError to the caller's lambdas. getApi makes a new service
 * proxy from the shared Retrofit instance on every call. An IOException thrown while building or
 * enqueueing is reported as a default ApiError through the same failure lambda, so callers handle
 * a single failure path.
 */
package unnamed

import java.io.IOException

object LeaderboardRepository3: BaseRepository<RankingService>() {
    fun getApi(): RankingService {
        return RetrofitManager.retrofit.create(RankingService::class.java)
    }

    fun fetchLeaderboard(success: (Leaderboard) -> Unit, failure: (ApiError) -> Unit, leaderboardType: LeaderboardType, userId: String, offset: Int, limit: Int) {
        try {
            // The request carries the enum's number, not the enum itself.
            getApi().getRanking(LeaderboardRequest(userId, leaderboardType.value, offset, limit)).enqueue(object: ApiCallback<Leaderboard>() {
                override fun onError(apiError: ApiError) {
                    failure(apiError)
                }

                override fun onSuccess(response: Leaderboard) {
                    success(response)
                }
            })
        } catch (e: IOException) {
            failure(ApiError())
        }
    }

    /**
     * The reply to a reward claim is a full Leaderboard, not a separate reward result.
     */
    fun claimReward(success: (Leaderboard) -> Unit, failure: (ApiError) -> Unit, rewardId: String) {
        try {
            getApi().getRankingForReward(RewardIdRequest(rewardId)).enqueue(object: ApiCallback<Leaderboard>() {
                override fun onError(apiError: ApiError) {
                    failure(apiError)
                }

                override fun onSuccess(response: Leaderboard) {
                    success(response)
                }
            })
        } catch (e: IOException) {
            failure(ApiError())
        }
    }

    /**
     * count is the only field of the request and is passed through unchanged.
     */
    fun fetchTopPlayers(success: (List<Giveaway>) -> Unit, failure: (ApiError) -> Unit, count: Int) {
        try {
            getApi().getPreviousRewardsRanking(PreviousRewardsRequest(count)).enqueue(object: ApiCallback<List<Giveaway>>() {
                override fun onError(apiError: ApiError) {
                    failure(apiError)
                }

                override fun onSuccess(response: List<Giveaway>) {
                    success(response)
                }
            })
        } catch (e: IOException) {
            failure(ApiError())
        }
    }

    /**
     * Unlike fetchLeaderboard, the type arrives here as a plain Int and is sent as given.
     */
    fun fetchUserRank(success: (UserRankingHistoryDetailed) -> Unit, failure: (ApiError) -> Unit, userId: String, type: Int) {
        try {
            getApi().getUserRankingHistory(UserRankingHistoryRequest(userId, type)).enqueue(object: ApiCallback<UserRankingHistoryDetailed>() {
                override fun onError(apiError: ApiError) {
                    failure(apiError)
                }

                override fun onSuccess(response: UserRankingHistoryDetailed) {
                    success(response)
                }
            })
        } catch (e: IOException) {
            failure(ApiError())
        }
    }
}
