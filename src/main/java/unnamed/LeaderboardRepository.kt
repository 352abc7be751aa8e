/*
 * Loading is set with postValue, so it reaches observers later on the main thread. The request
 * starts right after, and a result posted before that dispatch replaces Loading instead of
 * following it, because LiveData delivers only the latest posted value.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The leaderboard view model's business module: each call returns its own LiveData, posts Loading
 * and has LeaderboardRepository2 post the result into it.
 */
object LeaderboardRepository : BaseRepository<LeaderboardRepository2>() {

    fun getTopPlayers(limit: Int): MutableLiveData<Resource<List<Giveaway>>> {
        val data = MutableLiveData<Resource<List<Giveaway>>>()
        data.postValue(Resource.Loading())
        // Unlike the other calls, LeaderboardRepository2 takes the LiveData as its first argument
        // here.
        LeaderboardRepository2.loadRankings(data, limit)
        return data
    }

    fun getRewardLeaderboard(rewardId: String): MutableLiveData<Resource<Leaderboard>> {
        val data = MutableLiveData<Resource<Leaderboard>>()
        data.postValue(Resource.Loading())
        LeaderboardRepository2.claimReward(rewardId, data)
        return data
    }

    fun getLeaderboard(type: LeaderboardType, page: Int, limit: Int): MutableLiveData<Resource<Leaderboard>> {
        val data = MutableLiveData<Resource<Leaderboard>>()
        data.postValue(Resource.Loading())
        LeaderboardRepository2.loadLeaderboard(type, page, limit, data)
        return data
    }

    fun getUserRank(userId: String, limit: Int): MutableLiveData<Resource<UserRankingHistoryDetailed>> {
        val data = MutableLiveData<Resource<UserRankingHistoryDetailed>>()
        data.postValue(Resource.Loading())
        // The user's rank history comes from loadUserBadges, with limit passed through unchanged.
        LeaderboardRepository2.loadUserBadges(userId, limit, data)
        return data
    }
}
