package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Reports a completed Pollfish survey to the server, which credits the user; the credits are
 * applied to the session like every other reward.
 */
object PollfishSurveyRepository {

    fun completePollfishSurvey(): MutableLiveData<Resource<GameRewardStatus>> {
        val liveData = MutableLiveData<Resource<GameRewardStatus>>()
        liveData.postValue(Resource.Loading())
        OfferwallRepository2.getOfferwallApi()
            .userCompletePollfishSurvey(UserCreditsRequest(GameTutorialPreferences.getUserId()))
            .enqueue(object : ApiCallback<GameRewardStatus>() {
                override fun onSuccess(t: GameRewardStatus) {
                    SessionManager.addEarnedCredits(t)
                    liveData.postValue(Resource.Success(t))
                }

                override fun onError(apiError: ApiError) {
                    liveData.postValue(Resource.Failure(apiError))
                }
            })
        return liveData
    }
}
