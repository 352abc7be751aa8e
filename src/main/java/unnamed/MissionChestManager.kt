package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Singleton holding chest and game state for the signed-in user. Every request sends the auth
 * token from GameTutorialPreferences and reports back only through the LiveData passed in, via
 * postValue, so any thread may call these methods.
 */
object MissionChestManager : BasePreferencesHolder() {

    var profile: UserProfile? = null
    var settings: RectangleGame? = null
    var secondaryLiveData: MutableLiveData<Resource<RectangleGame>>? = null
    var primaryLiveData: MutableLiveData<Resource<RectangleGame>>? = null
    /**
     * Set from the game id in the responses of loadRewardList, loadHistory and loadTasks. While it
     * is null, the three loadCurrent* calls send nothing and post nothing, so their LiveData never
     * changes.
     */
    private var currentChestId: String? = null

    /**
     * Without a user this returns a new empty list, and anything added to it is kept nowhere.
     */
    fun getChests(): MutableList<Chest> {
        return SessionManager.user?.chests ?: mutableListOf()
    }

    fun getCachedItems(): MutableList<CalendarDay> {
        return SessionManager.user?.getCalendar() ?: mutableListOf()
    }

    private fun appendChest(chestWrapper: EarnedCredits) {
        // A response without a chest leaves the list untouched.
        val chestData = chestWrapper.getChest() ?: return
        val user = SessionManager.user
        val chestList = user?.chests
        chestList?.add(chestData)
        
        // Show slots full event if we reached max capacity
        if (chestList?.size == 4) {
            AnalyticsTracker.logEvent(AnalyticsEvent2.OFFERWALL_CHESTS_FULL_SLOTS)
        }
    }

    /**
     * This sets the memory-game flag that hasPendingReward reads.
     */
    fun reloadState() {
        getCreditsApi().setMemoryGameSeen()
    }

    /**
     * currentChestId is not reset here, so the game calls keep using the last game id after
     * clearing.
     */
    fun clearAll() {
        profile = null
        primaryLiveData = null
        settings = null
        secondaryLiveData = null
        getChestApi().clearPendingCallbacks()
    }

    fun hasPendingReward(): Boolean {
        return getCreditsApi().isMemoryGameSeen()
    }

    /**
     * Each setter from here to setOfferwallTutorialSeen records only one flag in
     * GameTutorialPreferences. The getters below read the same flags: startSpin pairs with
     * isReady, stopSpin with isActive, collectReward with isPaused, skipChest with isLocked,
     * openChest with isVisible, claimBonus with isEnabled, resumeTimer with isExpired, and
     * pauseTimer with isLoaded.
     */
    fun startSpin() {
        getCreditsApi().setAdTutorialSeen()
    }

    fun stopSpin() {
        getCreditsApi().setBadgeTutorialSeen()
    }

    fun collectReward() {
        getCreditsApi().setCalendarTutorialSeen()
    }

    fun skipChest() {
        getCreditsApi().setCaptchaTutorialSeen()
    }

    fun openChest() {
        getCreditsApi().setChestSpeedUpTutorialSeen()
    }

    fun claimBonus() {
        getCreditsApi().setChestTutorialSeen()
    }

    fun resumeTimer() {
        getCreditsApi().setReferFriendTutorialSeen()
    }

    fun pauseTimer() {
        getCreditsApi().setTicTacTutorialSeen()
    }

    fun setLadderGameDialogShown() {
        getCreditsApi().setLadderGameDialogShown()
    }

    fun setOfferwallTutorialSeen() {
        getCreditsApi().setOfferwallTutorialSeen()
    }

    fun isActive(): Boolean {
        return getCreditsApi().isBadgeTutorialSeen()
    }

    fun isPaused(): Boolean {
        return getCreditsApi().isCalendarTutorialSeen()
    }

    fun isEnabled(): Boolean {
        return getCreditsApi().isChestTutorialSeen()
    }

    fun isLocked(): Boolean {
        return getCreditsApi().isCaptchaTutorialSeen()
    }

    fun isVisible(): Boolean {
        return getCreditsApi().isChestSpeedUpTutorialSeen()
    }

    fun isReady(): Boolean {
        return getCreditsApi().isAdTutorialSeen()
    }

    fun isExpired(): Boolean {
        return getCreditsApi().isReferFriendTutorialSeen()
    }

    fun isLoaded(): Boolean {
        return getCreditsApi().isTicTacTutorialSeen()
    }

    fun isAvailable(): Boolean {
        return getCreditsApi().isLadderGameDialogShown()
    }

    fun isOfferwallTutorialSeen(): Boolean {
        return getCreditsApi().isOfferwallTutorialSeen()
    }

    fun refreshCredits() {
        // This only adds one to the stored tic-tac wins count. No request is sent.
        getCreditsApi().incrementTicTacWins()
    }

    fun onRewardCleared(data: MutableLiveData<Resource<UserProfile>>) {
    }

    fun onPrimaryCleared(data: MutableLiveData<Resource<UserProfile>>) {
    }

    fun onStatusCleared(data: MutableLiveData<Resource<RectangleGame>>) {
    }

    fun onSecondaryCleared(data: MutableLiveData<Resource<UserProfile>>) {
    }

    fun loadOfferById(temporaryLiveData: MutableLiveData<Resource<EarnedCredits>>, offerId: String) {
        getChestApi().completeOffer(
            { credits: EarnedCredits ->
                temporaryLiveData.postValue(Resource.Success(credits))
                SessionManager.addEarnedCredits(credits)
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getAuthToken(),
            offerId
        )
    }

    fun loadChest(temporaryLiveData: MutableLiveData<Resource<Chest>>, chestId: String) {
        getChestApi().fetchChestRewards(
            { chest: Chest ->
                val user = SessionManager.user
                val chestList = user?.chests
                chestList?.let {
                    val iterator = it.iterator()
                    // Drops the first chest with the same id, then appends the new one, so a
                    // refreshed chest moves to the end of the list. With no match it is simply
                    // added.
                    while (iterator.hasNext()) {
                        if (iterator.next().getId() == chest.getId()) {
                            iterator.remove()
                            break
                        }
                    }
                    it.add(chest)
                    // Posting happens inside let, so with no user the observer gets no value at
                    // all, not even a failure.
                    temporaryLiveData.postValue(Resource.Success(chest))
                }
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            chestId,
            getCreditsApi().getAuthToken()
        )
    }

    fun loadCredits(temporaryLiveData: MutableLiveData<Resource<BalanceResponse>>) {
        getChestApi().updateProfile(
            { credits: EarnedCredits ->
                SessionManager.user?.applyEarnedCredits(credits)
                SessionManager.updateCoins(credits.getCoins())
                temporaryLiveData.postValue(Resource.Success(BalanceResponse()))
            },
            { error: ApiError ->
                temporaryLiveData.postValue(Resource.Failure(error))
            },
            getCreditsApi().getAuthToken()
        )
    }

    /**
     * Binds the preference store to the GameTutorialPreferences singleton, so all calls share one
     * set of flags and one token.
     */
    fun getCreditsApi(): GameTutorialPreferences {
        return GameTutorialPreferences
    }

    /**
     * Every request goes through the OfferwallRepository2 singleton. clearAll cancels its pending
     * callbacks.
     */
    fun getChestApi(): OfferwallRepository2 {
        return OfferwallRepository2
    }

    fun loadCreditsStatus(temporaryLiveData: MutableLiveData<Resource<EarnedCredits>>) {
        getChestApi().fetchAvatar(
            { status: EarnedCredits ->
                if (status.getCanClaimMore() == false) {
                    val user = SessionManager.user
                    user?.setCanClaimMore(false)
                }
                SessionManager.addEarnedCredits(status)
                temporaryLiveData.postValue(Resource.Success(status))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getAuthToken()
        )
    }

    fun loadChestStatus(temporaryLiveData: MutableLiveData<Resource<EarnedCredits>>) {
        getChestApi().fetchProfileAvatar(
            { status: EarnedCredits ->
                appendChest(status)
                // As in loadCreditsStatus, only an explicit false clears the flag.
                if (status.getCanWatchMoreVideos() == false) {
                    val user = SessionManager.user
                    user?.setCanWatchMoreVideos(false)
                }
                val user = SessionManager.user
                // The available-ad count is always overwritten with the response value.
                user?.setNumberOfAvailableAds(status.getNumberOfAvailableAds())
                SessionManager.addEarnedCredits(status)
                temporaryLiveData.postValue(Resource.Success(status))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getAuthToken()
        )
    }

    fun loadPending(temporaryLiveData: MutableLiveData<Resource<UserProfileResponse>>) {
        getChestApi().fetchUserStatus(
            { pendingStatus: UserProfileResponse ->
                temporaryLiveData.postValue(Resource.Success(pendingStatus))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getAuthToken()
        )
    }

    fun loadRewardList(temporaryLiveData: MutableLiveData<Resource<ReferralResponse>>) {
        getChestApi().fetchReferral(
            { response: ReferralResponse ->
                temporaryLiveData.postValue(Resource.Success(response))
                // The game id is stored after the success is posted. Because postValue delivers
                // later, observers normally see the new id.
                currentChestId = response.getGameId()
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getAuthToken()
        )
    }

    fun loadBonusList(temporaryLiveData: MutableLiveData<Resource<CouponResponse>>) {
        getChestApi().fetchBadges(
            { badges: CouponResponse ->
                temporaryLiveData.postValue(Resource.Success(badges))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getAuthToken()
        )
    }

    fun loadCurrentStatus(temporaryLiveData: MutableLiveData<Resource<EarnedCredits>>, isLoading: Boolean) {
        val gameId = currentChestId
        if (gameId != null) {
            getChestApi().pauseGame(
                { game: EarnedCredits ->
                    val user = SessionManager.user
                    // The chest is added before credits are applied, so any reward chest is
                    // already in the list when the user is updated.
                    appendChest(game)
                    user?.applyEarnedCredits(game)
                    
                    user?.setCanSolveMoreMathGames3(game.getCanSolveMoreMathGames3())
                    // Count and max are written only as a pair. If either is missing, both old
                    // values stay, so the two never mismatch.
                    if (game.getNumberOfAvailableMathGames3() != null && game.getNumberOfAvailableMathGamesMax3() != null) {
                        user?.setNumberOfAvailableMathGames3(game.getNumberOfAvailableMathGames3())
                        user?.setNumberOfAvailableMathGamesMax3(game.getNumberOfAvailableMathGamesMax3())
                    }
                    
                    // A missing flag counts as false.
                    user?.setNeedToWatchVideoToPlay(game.getNeedToWatchVideoToPlay() == true)
                    
                    // A zero amount skips the session credit step. applyEarnedCredits above still
                    // ran, so user fields are refreshed either way.
                    if (game.getEarnedAmount() != 0) {
                        SessionManager.addEarnedCredits(game)
                    }
                    
                    // Listeners of "math" are told before the result is posted.
                    GameStateNotifier.notifyChanged("math")
                    temporaryLiveData.postValue(Resource.Success(game))
                },
                { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
                getCreditsApi().getAuthToken(),
                isLoading,
                gameId
            )
        }
    }

    /**
     * Same flow as loadCurrentStatus, using finishGame and the fields with suffix 2.
     */
    fun loadCurrentDetails(temporaryLiveData: MutableLiveData<Resource<EarnedCredits>>, isLoading: Boolean) {
        val gameId = currentChestId
        if (gameId != null) {
            getChestApi().finishGame(
                { game: EarnedCredits ->
                    val user = SessionManager.user
                    appendChest(game)
                    user?.applyEarnedCredits(game)
                    
                    user?.setCanSolveMoreMathGames2(game.getCanSolveMoreMathGames2())
                    if (game.getNumberOfAvailableMathGames2() != null && game.getNumberOfAvailableMathGamesMax2() != null) {
                        user?.setNumberOfAvailableMathGames2(game.getNumberOfAvailableMathGames2())
                        user?.setNumberOfAvailableMathGamesMax2(game.getNumberOfAvailableMathGamesMax2())
                    }
                    
                    user?.setNeedToWatchVideoToPlay(game.getNeedToWatchVideoToPlay() == true)
                    
                    if (game.getEarnedAmount() != 0) {
                        SessionManager.addEarnedCredits(game)
                    }
                    
                    GameStateNotifier.notifyChanged("math")
                    temporaryLiveData.postValue(Resource.Success(game))
                },
                { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
                getCreditsApi().getAuthToken(),
                isLoading,
                gameId
            )
        }
    }

    /**
     * Same flow as loadCurrentStatus, using startGame and the fields without a suffix.
     */
    fun loadCurrentChest(temporaryLiveData: MutableLiveData<Resource<EarnedCredits>>, isLoading: Boolean) {
        val gameId = currentChestId
        if (gameId != null) {
            getChestApi().startGame(
                { game: EarnedCredits ->
                    val user = SessionManager.user
                    appendChest(game)
                    user?.applyEarnedCredits(game)
                    
                    user?.setCanSolveMoreMathGames(game.getCanSolveMoreMathGames())
                    if (game.getNumberOfAvailableMathGames() != null && game.getNumberOfAvailableMathGamesMax() != null) {
                        user?.setNumberOfAvailableMathGames(game.getNumberOfAvailableMathGames())
                        user?.setNumberOfAvailableMathGamesMax(game.getNumberOfAvailableMathGamesMax())
                    }
                    
                    user?.setNeedToWatchVideoToPlay(game.getNeedToWatchVideoToPlay() == true)
                    
                    if (game.getEarnedAmount() != 0) {
                        SessionManager.addEarnedCredits(game)
                    }
                    
                    GameStateNotifier.notifyChanged("math")
                    temporaryLiveData.postValue(Resource.Success(game))
                },
                { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
                getCreditsApi().getAuthToken(),
                isLoading,
                gameId
            )
        }
    }

    fun loadReward(temporaryLiveData: MutableLiveData<Resource<BalanceResponse>>, amount: Int) {
        getChestApi().fetchWallet(
            {
                // The server response is ignored, and observers get an empty BalanceResponse.
                temporaryLiveData.postValue(Resource.Success(BalanceResponse()))
            },
            { error: ApiError ->
                temporaryLiveData.postValue(Resource.Failure(error))
            },
            getCreditsApi().getAuthToken(),
            amount
        )
    }

    fun loadChestDetails(temporaryLiveData: MutableLiveData<Resource<ChestListResponse>>, chestId: String) {
        getChestApi().fetchChestDetails(
            { details: ChestListResponse ->
                val user = SessionManager.user
                // The remaining time is stored under the requested chestId, not under any id in
                // the response.
                user?.updateChestRemainingTime(chestId, details.getRemainingTime())
                temporaryLiveData.postValue(Resource.Success(details))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            chestId,
            getCreditsApi().getAuthToken()
        )
    }

    fun loadGameResult(gameId: Int, gameType: String, temporaryLiveData: MutableLiveData<Resource<GameListResponse>>) {
        getChestApi().fetchGames(
            { result: GameListResponse ->
                val credits = EarnedCredits(result.getCoins())
                credits.setReward(result.getReward())
                MainThreadRunner.runOnMainThread(Runnable {
                    SessionManager.addEarnedCredits(credits)
                    temporaryLiveData.postValue(Resource.Success(result))
                })
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            gameId,
            gameType,
            getCreditsApi().getAuthToken()
        )
    }

    fun trackGameStart(temporaryLiveData: MutableLiveData<Resource<BalanceResponse>>, gameId: String, amount: Int) {
    }

    fun trackGameEnd(temporaryLiveData: MutableLiveData<Resource<BalanceResponse>>, gameId: String) {
    }

    fun startGame(temporaryLiveData: MutableLiveData<Resource<BalanceResponse>>, gameType: String) {
        // The config returned by the server is dropped. Only success or failure reaches the
        // observer.
        getChestApi().fetchGameConfig(
            { shown: BalanceResponse ->
                temporaryLiveData.postValue(Resource.Success(BalanceResponse()))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getAuthToken(),
            gameType
        )
    }

    fun endGame(temporaryLiveData: MutableLiveData<Resource<BalanceResponse>>, gameType: String) {
        getChestApi().fetchGameInfo(
            { success: BalanceResponse ->
                temporaryLiveData.postValue(Resource.Success(BalanceResponse()))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getAuthToken(),
            gameType
        )
    }

    fun loadProgress(temporaryLiveData: MutableLiveData<Resource<UserProfileResponse>>) {
        getChestApi().fetchUserProfile(
            { profile: UserProfileResponse ->
                temporaryLiveData.postValue(Resource.Success(profile))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getAuthToken()
        )
    }

    fun loadOffers(temporaryLiveData: MutableLiveData<Resource<SettingsResponse>>) {
        getChestApi().fetchSettings(
            { settings: SettingsResponse ->
                temporaryLiveData.postValue(Resource.Success(settings))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getAuthToken()
        )
    }

    fun loadHistory(temporaryLiveData: MutableLiveData<Resource<CouponResponse>>) {
        getChestApi().fetchCoupons(
            { coupons: CouponResponse ->
                temporaryLiveData.postValue(Resource.Success(coupons))
                // loadHistory and loadTasks both replace the game id, so whichever answers last
                // decides which game the loadCurrent* calls use.
                currentChestId = coupons.getGameId()
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getAuthToken()
        )
    }

    fun loadTasks(temporaryLiveData: MutableLiveData<Resource<CouponResponse>>) {
        getChestApi().fetchCouponList(
            { coupons: CouponResponse ->
                temporaryLiveData.postValue(Resource.Success(coupons))
                currentChestId = coupons.getGameId()
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getAuthToken()
        )
    }

    fun loadSlot(temporaryLiveData: MutableLiveData<Resource<EarnedCredits>>, id: Int) {
        getChestApi().claimReward(
            { result: EarnedCredits ->
                SessionManager.user?.applyEarnedCredits(result)
                SessionManager.addEarnedCredits(result)
                temporaryLiveData.postValue(Resource.Success(result))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getAuthToken(),
            id
        )
    }

    fun loadOffer(temporaryLiveData: MutableLiveData<Resource<EarnedCredits>>, chestId: String) {
        getChestApi().openChest(
            { offer: EarnedCredits ->
                SessionManager.user?.removeChest(chestId)
                SessionManager.user?.applyEarnedCredits(offer)
                SessionManager.addEarnedCredits(offer)
                temporaryLiveData.postValue(Resource.Success(offer))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            chestId,
            getCreditsApi().getAuthToken()
        )
    }

    /**
     * The slot id is used as the key for the captcha-game flag.
     */
    fun isSlotUnlocked(id: Int): Boolean {
        return getCreditsApi().isCaptchaGameSeen(id)
    }

    fun setProgress(value: Int) {
        getCreditsApi().setCaptchaGameSeen(value)
    }

    fun claimForDevice(deviceType: String, temporaryLiveData: MutableLiveData<Resource<BalanceResponse>>) {
        getChestApi().registerDevice(
            { status: BalanceResponse ->
                temporaryLiveData.postValue(Resource.Success(BalanceResponse()))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getAuthToken(),
            deviceType
        )
    }
}
