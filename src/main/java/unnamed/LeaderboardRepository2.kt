/*
 * Connects leaderboard API calls to LiveData supplied by the caller. Each load method calls
 * LeaderboardRepository3 with a success callback and a failure callback, followed by that call's
 * arguments. Each callback posts Resource.Success or Resource.Failure to the given
 * MutableLiveData. postValue can be called from any thread, but if values are posted faster than
 * the main thread handles them, only the last one reaches observers. The caller owns the LiveData
 * and observes it for the single result.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

object LeaderboardRepository2: BasePreferencesHolder() {

    fun getLeaderboardApi(): LeaderboardRepository3 = LeaderboardRepository3

    fun getLeaderboardConfig(): Sentinel = Sentinel

    fun loadLeaderboard(leaderboardType: LeaderboardType,
                        pageStart: Int, pageSize: Int,
                        temporaryLiveData: MutableLiveData<Resource<Leaderboard>>) {
        // The user id is not passed in by the caller; it comes from getLeaderboardConfig(),
        // whereas loadUserBadges takes it as a parameter.
        getLeaderboardApi().fetchLeaderboard({
            temporaryLiveData.postValue(Resource.Success(it))

        }, {
            temporaryLiveData.postValue(Resource.Failure(it))

        }, leaderboardType, getLeaderboardConfig().getUserId(), pageStart, pageSize)
    }

    fun loadRankings(temporaryLiveData: MutableLiveData<Resource<List<Giveaway>>>,
                     maxRanks: Int) {
        getLeaderboardApi().fetchTopPlayers({
            temporaryLiveData.postValue(Resource.Success(it))

        }, {
            temporaryLiveData.postValue(Resource.Failure(it))

        }, maxRanks)
    }

    fun loadUserBadges(userId: String, maxRank: Int,
                       temporaryLiveData: MutableLiveData<Resource<UserRankingHistoryDetailed>>) {
        getLeaderboardApi().fetchUserRank({
            temporaryLiveData.postValue(Resource.Success(it))

        }, {
            temporaryLiveData.postValue(Resource.Failure(it))

        } ,userId, maxRank)
    }

    fun claimReward(rewardId: String, temporaryLiveData: MutableLiveData<Resource<Leaderboard>>) {
        getLeaderboardApi().claimReward({
            temporaryLiveData.postValue(Resource.Success(it))

        }, {
            temporaryLiveData.postValue(Resource.Failure(it))

        }, rewardId)
    }
}
