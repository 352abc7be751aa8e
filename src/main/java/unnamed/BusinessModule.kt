/*
 * Gives the shared view model one place to reach GameSocketManager. A request returns a LiveData
 * of Resource that starts at Loading and is then filled by the manager. A stream read returns a
 * LiveData the manager posts socket updates to. The stored-state calls return the manager's or
 * AppPreferences' values directly, and nothing is kept in this object.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The shared view model's business module. Almost every member forwards to GameSocketManager,
 * which keeps the state and the socket; the requests get a fresh LiveData each, with Loading
 * posted first, as in OfferwallRepository.
 */
object BusinessModule : BaseRepository<GameSocketManager>() {
    /**
     * Returns the object itself, so callers holding instance reach this same single module.
     */
    val instance: BusinessModule
        get() = this

    /**
     * Every forwarder goes through this, so the manager they reach is always the GameSocketManager
     * object.
     */
    fun getRepositoryInstance(): GameSocketManager = GameSocketManager

    /**
     * Wraps one request: it makes the LiveData, posts Loading, lets load hand the LiveData to the
     * manager, and returns it. postValue passes values to the main thread and keeps only the
     * latest pending one, so an answer posted during load before that hand-over replaces Loading
     * instead of following it.
     */
    private fun <T> request(load: (MutableLiveData<Resource<T>>) -> Unit): LiveData<Resource<T>> {
        val liveData = MutableLiveData<Resource<T>>()
        liveData.postValue(Resource.Loading())
        load(liveData)
        return liveData
    }

    // The socket's streams: each read hands a new LiveData to the manager, which posts to it.
    fun onCoinsUpdates(): LiveData<Resource<Int>>? =
        MutableLiveData<Resource<Int>>().also { getRepositoryInstance().setUserCreditsLiveData(it) }

    /**
     * As with coins, each call makes a new LiveData, so an observer must watch the one its own
     * call returned.
     */
    fun onCoinsIncreaseUpdates(): LiveData<Resource<Int>> =
        MutableLiveData<Resource<Int>>().also { getRepositoryInstance().setEarnedCoinsLiveData(it) }

    fun onWonBadgeUpdate(): LiveData<Resource<BadgeInfo>> =
        MutableLiveData<Resource<BadgeInfo>>().also { getRepositoryInstance().setWinBadgeLiveData(it) }

    fun getWithdrawStatusUpdate(): LiveData<Resource<GameInfo>> =
        MutableLiveData<Resource<GameInfo>>().also { getRepositoryInstance().setGameLiveData(it) }

    // Requests to the server.
    fun claimMoneyReward(giveawayId: String) =
        request<ApiResponse<EmptyResponse>> { getRepositoryInstance().fetchGiveaway(it, giveawayId) }

    /**
     * The seconds go first and the LiveData second, the reverse of claimMoneyReward's order.
     */
    fun logDailyActiveForegroundTime(foregroundTimeSec: Int) =
        request<EarnedCredits> { getRepositoryInstance().fetchGameById(foregroundTimeSec, it) }

    fun updateUserPhoto(photo: String) = request<EmptyResponse> { getRepositoryInstance().uploadPhoto(photo, it) }

    fun watchVideoForHeart() = request<UserHearts> { getRepositoryInstance().fetchUserInfo(it) }

    fun getUserHearts() = request<UserHearts> { getRepositoryInstance().fetchUserProfile(it) }

    /**
     * The map and the session id are passed on unchanged, with the LiveData last.
     */
    fun sendAdSessionData(adSessionDataMap: Map<String, Int>, adSessionId: String) =
        request<AdSessionDataResponse> { getRepositoryInstance().sendAdSession(adSessionDataMap, adSessionId, it) }

    fun sendAAID(aaid: String) = request<EmptyResponse> { getRepositoryInstance().fetchUserByAaid(aaid, it) }

    // Stored state.
    fun getDailyForegroundTime() = getRepositoryInstance().computeDailyCount()

    fun shouldLogForegroundTime(foregroundTimeSec: Int) = getRepositoryInstance().isLevelUnlocked(foregroundTimeSec)

    fun setDailyForegroundTime(foregroundTimeSec: Int) = getRepositoryInstance().setPendingLevel(foregroundTimeSec)

    fun markPromptAsShown() = getRepositoryInstance().resetPreferences()

    fun isFirstSession() = getRepositoryInstance().isUserIdEmpty()

    fun isInfoPopUpShownBefore(infoPopUpTag: String) = getRepositoryInstance().hasSeenInfoPopUp(infoPopUpTag)

    fun setInfoPopUpIsShown(infoPopUpTag: String) = getRepositoryInstance().setInfoPopUpSeen(infoPopUpTag)

    fun getReferrerId() = getRepositoryInstance().getReferrerId()

    fun persistReferrerId(referrerId: String) = getRepositoryInstance().setReferrerId(referrerId)

    fun getPairingAppName() = getRepositoryInstance().getAppName()

    fun persistPairingAppName(appName: String) = getRepositoryInstance().setAppName(appName)

    /**
     * The ad-network switches are stored through the manager's sound and vibration settings, so
     * each setter and its getter must keep using the same pair.
     */
    fun setShouldUseAdmob(shouldUseAdmob: Boolean) = getRepositoryInstance().setSoundEnabled(shouldUseAdmob)

    fun getShouldUseAdmob() = getRepositoryInstance().isSoundOn()

    fun setShouldUseMopub(shouldUseMopub: Boolean) = getRepositoryInstance().setVibrationEnabled(shouldUseMopub)

    fun getShouldUseMopub() = getRepositoryInstance().isVibrationOn()

    /**
     * Reads AppPreferences directly rather than through the manager, as onTutorialCompleted and
     * setShownForegroundTimeExplanation also do.
     */
    fun getShouldShowInterstitial() = AppPreferences.isInterstitialDue()

    // The tutorial preference says whether the tutorial is still to be shown.
    fun hasTutorialBeenCompleted() = !getRepositoryInstance().isTokenValid()

    fun onTutorialCompleted() = AppPreferences.markTrackingStarted()

    /**
     * getAAIDSent reads isWithdrawalPending while setAAIDSent calls resetNewGameFlag, so changing
     * either call alone changes what the other reports.
     */
    fun getAAIDSent() = getRepositoryInstance().isWithdrawalPending()

    fun setAAIDSent() = getRepositoryInstance().resetNewGameFlag()

    fun hasShownForegroundTimeExplanation() = getRepositoryInstance().hasSession()

    fun setShownForegroundTimeExplanation() = AppPreferences.markForegroundExplanationShown()

    fun shouldShowReferralVerifyNumber() = getRepositoryInstance().isNotificationsEnabled()

    fun setShouldShowReferralVerifyNumber(shouldShow: Boolean) = getRepositoryInstance().setNotificationsEnabled(shouldShow)

    fun setAlreadyShownReferralVerifyNumber() = getRepositoryInstance().clearPendingFlag()

    /**
     * The read goes to isSoundEnabled and the setter below to clearCredits, so these two stay tied
     * to those manager calls.
     */
    fun isFirstInteractionWithTheApp() = getRepositoryInstance().isSoundEnabled()

    fun setIsFirstInteractionWithTheApp() = getRepositoryInstance().clearCredits()
}
