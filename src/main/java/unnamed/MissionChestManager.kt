/*
 * Holds the signed-in user's chest and mini-game state and runs the server calls that change it,
 * reporting each result through a caller-supplied MutableLiveData of Resource. Every network
 * method follows one shape: call OfferwallRepository2 with a success lambda, an ApiError lambda
 * and the user id from GameTutorialPreferences, then update SessionManager.user and post Success
 * or Failure. The one piece of state shared between calls is currentChestId: the list loaders
 * store a gameId there, and the three game-step loaders read it, so a list must load before a game
 * can be started, paused or finished. The many one-line flag methods only read or write
 * GameTutorialPreferences.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

object MissionChestManager : BasePreferencesHolder() {

    var profile: UserProfile? = null
    var settings: RectangleGame? = null
    var secondaryLiveData: MutableLiveData<Resource<RectangleGame>>? = null
    var primaryLiveData: MutableLiveData<Resource<RectangleGame>>? = null
    /**
     * Holds the gameId from the last successful loadRewardList, loadBonusList, loadHistory or
     * loadTasks; it stays null until one of them succeeds, and clearAll does not reset it.
     */
    private var currentChestId: String? = null

    /**
     * Returns the user's own list object when there is one, so callers that add or remove items
     * change the session user directly; with no user or no list, the fresh empty list they get is
     * attached to nothing.
     */
    fun getChests(): MutableList<Chest> {
        return (SessionManager.user?.chests as MutableList<Chest>?) ?: mutableListOf()
    }

    /**
     * Same pattern as getChests: it returns the user's live calendar list, or a new unattached
     * empty list.
     */
    fun getCachedItems(): MutableList<CalendarDay> {
        return (SessionManager.user?.calendar as MutableList<CalendarDay>?) ?: mutableListOf()
    }

    /**
     * Adds the chest carried by a reward response to the user's chest list; a response with no
     * chest returns at once, and nothing is added when the user or the list is null.
     */
    private fun appendChest(chestWrapper: GameRewardStatus) {
        val chestData = chestWrapper.chest ?: return
        val user = SessionManager.user
        val chestList = user?.chests as MutableList<Chest>?
        chestList?.add(chestData)
        
        // Show slots full event if we reached max capacity
        if (chestList?.size == 4) {
            AnalyticsTracker.logEvent(AnalyticsEvent2.OFFERWALL_CHESTS_FULL_SLOTS)
        }
    }

    /**
     * Sets the memory-game seen flag, which hasPendingReward reads back.
     */
    fun reloadState() {
        getCreditsApi().setMemoryGameSeen()
    }

    /**
     * Drops the profile, the settings and the two RectangleGame LiveData fields, and clears the
     * repository's pending callbacks; the four LiveData fields declared further down keep their
     * values.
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
     * Each of the setters from here to setOfferwallTutorialSeen writes one seen flag in
     * GameTutorialPreferences, namely the flag named in the call it forwards to; this one sets the
     * ad tutorial flag.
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

    /**
     * The readers from here to isOfferwallTutorialSeen each return one GameTutorialPreferences
     * flag, the one named in the call they make; this one reads the badge tutorial flag.
     */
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

    /**
     * Increments the tic-tac-toe win counter kept in GameTutorialPreferences; it makes no network
     * call.
     */
    fun refreshCredits() {
        getCreditsApi().incrementTicTacWins()
    }

    /** The tic-tac-toe and rectangle game LiveData the repository registers for the socket's updates. */
    var rewardLiveData: MutableLiveData<Resource<UserProfile>>? = null
    var primaryGameLiveData: MutableLiveData<Resource<UserProfile>>? = null
    var statusLiveData: MutableLiveData<Resource<RectangleGame>>? = null
    var secondaryGameLiveData: MutableLiveData<Resource<UserProfile>>? = null

    /**
     * Each of these four methods only stores the LiveData it is given in the matching field,
     * replacing any earlier one; nothing here posts to it.
     */
    fun onRewardCleared(data: MutableLiveData<Resource<UserProfile>>) {
        rewardLiveData = data
    }

    fun onPrimaryCleared(data: MutableLiveData<Resource<UserProfile>>) {
        primaryGameLiveData = data
    }

    fun onStatusCleared(data: MutableLiveData<Resource<RectangleGame>>) {
        statusLiveData = data
    }

    fun onSecondaryCleared(data: MutableLiveData<Resource<UserProfile>>) {
        secondaryGameLiveData = data
    }

    /**
     * Completes an offer on the server. On success the response is posted first and only then
     * added to the session's earned credits; on failure only the error is posted. Unlike
     * loadChest, the user id comes before the id here.
     */
    fun loadOfferById(temporaryLiveData: MutableLiveData<Resource<GameRewardStatus>>, offerId: String) {
        getChestApi().completeOffer(
            { credits: GameRewardStatus ->
                temporaryLiveData.postValue(Resource.Success(credits))
                SessionManager.addEarnedCredits(credits)
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getUserId(),
            offerId
        )
    }

    /**
     * Fetches one chest and replaces the cached copy whose id matches; the chest id is passed
     * before the user id.
     */
    fun loadChest(temporaryLiveData: MutableLiveData<Resource<Chest>>, chestId: String) {
        getChestApi().fetchChestRewards(
            { chest: Chest ->
                val user = SessionManager.user
                val chestList = user?.chests as MutableList<Chest>?
                chestList?.let {
                    // Only the first chest with a matching id is removed, and the new copy is
                    // appended, so the updated chest moves to the end: in [A, B, C], a refreshed A
                    // gives [B, C, A']. With no match the chest is just appended.
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().id == chest.id) {
                            iterator.remove()
                            break
                        }
                    }
                    it.add(chest)
                    // Posting happens inside let, so when the user or the chest list is null no
                    // Success is posted at all.
                    temporaryLiveData.postValue(Resource.Success(chest))
                }
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            chestId,
            getCreditsApi().getUserId()
        )
    }

    /**
     * Applies the server's credit response to the user object, sets the coin total from
     * credits.credits, and only then posts, so observers read an already-updated session.
     */
    fun loadCredits(temporaryLiveData: MutableLiveData<Resource<GameRewardStatus>>) {
        getChestApi().updateProfile(
            { credits: GameRewardStatus ->
                SessionManager.user?.applyEarnedCredits(credits)
                SessionManager.updateCoins(credits.credits)
                temporaryLiveData.postValue(Resource.Success(credits))
            },
            { error: ApiError ->
                temporaryLiveData.postValue(Resource.Failure(error))
            },
            getCreditsApi().getUserId()
        )
    }

    /**
     * GameTutorialPreferences and OfferwallRepository2 are singleton objects; all preference and
     * network work in this file goes through these two accessors.
     */
    fun getCreditsApi(): GameTutorialPreferences {
        return GameTutorialPreferences
    }

    fun getChestApi(): OfferwallRepository2 {
        return OfferwallRepository2
    }

    /**
     * The AppBrain video flag is only ever cleared here: an explicit false sets the user's flag to
     * false, while true or null leave it as it was.
     */
    fun loadCreditsStatus(temporaryLiveData: MutableLiveData<Resource<GameRewardStatus>>) {
        getChestApi().fetchAvatar(
            { status: GameRewardStatus ->
                if (status.canWatchMoreVideosAppBrain == false) {
                    val user = SessionManager.user
                    user?.canWatchMoreVideosAppBrain = false
                }
                SessionManager.addEarnedCredits(status)
                temporaryLiveData.postValue(Resource.Success(status))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getUserId()
        )
    }

    /**
     * Appends any chest in the response, clears canWatchMoreVideos on an explicit false, copies
     * numberOfAvailableAds unconditionally, adds the earned credits, and then posts.
     */
    fun loadChestStatus(temporaryLiveData: MutableLiveData<Resource<GameRewardStatus>>) {
        getChestApi().fetchProfileAvatar(
            { status: GameRewardStatus ->
                appendChest(status)
                if (status.canWatchMoreVideos == false) {
                    val user = SessionManager.user
                    user?.canWatchMoreVideos = false
                }
                val user = SessionManager.user
                user?.numberOfAvailableAds = status.numberOfAvailableAds
                SessionManager.addEarnedCredits(status)
                temporaryLiveData.postValue(Resource.Success(status))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getUserId()
        )
    }

    /**
     * Posts the server's ProgressInfo unchanged; the session is not updated.
     */
    fun loadPending(temporaryLiveData: MutableLiveData<Resource<ProgressInfo>>) {
        getChestApi().fetchUserStatus(
            { pendingStatus: ProgressInfo ->
                temporaryLiveData.postValue(Resource.Success(pendingStatus))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getUserId()
        )
    }

    /**
     * Besides posting the response, stores its gameId so that the game-step loaders below have an
     * id to send.
     */
    fun loadRewardList(temporaryLiveData: MutableLiveData<Resource<CarGame>>) {
        getChestApi().fetchReferral(
            { response: CarGame ->
                temporaryLiveData.postValue(Resource.Success(response))
                currentChestId = response.gameId
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getUserId()
        )
    }

    /**
     * Same as loadRewardList but for a GameSession response; a later successful loader overwrites
     * the stored gameId.
     */
    fun loadBonusList(temporaryLiveData: MutableLiveData<Resource<GameSession>>) {
        getChestApi().fetchBadges(
            { badges: GameSession ->
                temporaryLiveData.postValue(Resource.Success(badges))
                currentChestId = badges.gameId
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getUserId()
        )
    }

    /**
     * Sends the pause call for the stored gameId; when no list loader has succeeded yet, nothing
     * is sent and nothing is posted, so the observer waits forever.
     */
    fun loadCurrentStatus(temporaryLiveData: MutableLiveData<Resource<GameRewardStatus>>, isLoading: Boolean) {
        val gameId = currentChestId
        if (gameId != null) {
            getChestApi().pauseGame(
                { game: GameRewardStatus ->
                    val user = SessionManager.user
                    appendChest(game)
                    user?.applyEarnedCredits(game)
                    
                    user?.canSolveMoreMathGames3 = game.canSolveMoreMathGames3
                    // The counters are copied only in pairs: if either the available count or its
                    // maximum is null, both keep their old values, while the canSolve flag above
                    // is always overwritten.
                    if (game.numberOfAvailableMathGames3 != null && game.numberOfAvailableMathGamesMax3 != null) {
                        user?.numberOfAvailableMathGames3 = game.numberOfAvailableMathGames3
                        user?.numberOfAvailableMathGamesMax3 = game.numberOfAvailableMathGamesMax3
                    }
                    
                    // A null needToWatchVideoToPlay becomes false, so the user's flag is always
                    // overwritten with a definite value.
                    user?.needToWatchVideoToPlay = game.needToWatchVideoToPlay == true
                    
                    // A response that earned zero credits skips addEarnedCredits, though
                    // applyEarnedCredits above still ran.
                    if (game.earnCredits != 0) {
                        SessionManager.addEarnedCredits(game)
                    }
                    
                    // Observers of the "math" channel are told before this LiveData gets its
                    // value.
                    GameEventsNotifier.notifyChanged("math")
                    temporaryLiveData.postValue(Resource.Success(game))
                },
                { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
                getCreditsApi().getUserId(),
                isLoading,
                gameId
            )
        }
    }

    /**
     * Same flow as loadCurrentStatus, but calls finishGame and updates the counters ending in 2.
     */
    fun loadCurrentDetails(temporaryLiveData: MutableLiveData<Resource<GameRewardStatus>>, isLoading: Boolean) {
        val gameId = currentChestId
        if (gameId != null) {
            getChestApi().finishGame(
                { game: GameRewardStatus ->
                    val user = SessionManager.user
                    appendChest(game)
                    user?.applyEarnedCredits(game)
                    
                    user?.canSolveMoreMathGames2 = game.canSolveMoreMathGames2
                    if (game.numberOfAvailableMathGames2 != null && game.numberOfAvailableMathGamesMax2 != null) {
                        user?.numberOfAvailableMathGames2 = game.numberOfAvailableMathGames2
                        user?.numberOfAvailableMathGamesMax2 = game.numberOfAvailableMathGamesMax2
                    }
                    
                    user?.needToWatchVideoToPlay = game.needToWatchVideoToPlay == true
                    
                    if (game.earnCredits != 0) {
                        SessionManager.addEarnedCredits(game)
                    }
                    
                    GameEventsNotifier.notifyChanged("math")
                    temporaryLiveData.postValue(Resource.Success(game))
                },
                { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
                getCreditsApi().getUserId(),
                isLoading,
                gameId
            )
        }
    }

    /**
     * Same flow as loadCurrentStatus, but calls startGame and updates the counters without a
     * suffix.
     */
    fun loadCurrentChest(temporaryLiveData: MutableLiveData<Resource<GameRewardStatus>>, isLoading: Boolean) {
        val gameId = currentChestId
        if (gameId != null) {
            getChestApi().startGame(
                { game: GameRewardStatus ->
                    val user = SessionManager.user
                    appendChest(game)
                    user?.applyEarnedCredits(game)
                    
                    user?.canSolveMoreMathGames = game.canSolveMoreMathGames
                    if (game.numberOfAvailableMathGames != null && game.numberOfAvailableMathGamesMax != null) {
                        user?.numberOfAvailableMathGames = game.numberOfAvailableMathGames
                        user?.numberOfAvailableMathGamesMax = game.numberOfAvailableMathGamesMax
                    }
                    
                    user?.needToWatchVideoToPlay = game.needToWatchVideoToPlay == true
                    
                    if (game.earnCredits != 0) {
                        SessionManager.addEarnedCredits(game)
                    }
                    
                    GameEventsNotifier.notifyChanged("math")
                    temporaryLiveData.postValue(Resource.Success(game))
                },
                { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
                getCreditsApi().getUserId(),
                isLoading,
                gameId
            )
        }
    }

    /**
     * Sends the amount with the user id; only success or failure reaches the observer.
     */
    fun loadReward(temporaryLiveData: MutableLiveData<Resource<EmptyResponse>>, amount: Int) {
        getChestApi().fetchWallet(
            {
                // The server response is ignored, and observers get an empty EmptyResponse.
                temporaryLiveData.postValue(Resource.Success(EmptyResponse()))
            },
            { error: ApiError ->
                temporaryLiveData.postValue(Resource.Failure(error))
            },
            getCreditsApi().getUserId(),
            amount
        )
    }

    /**
     * On success the user's cached remaining time for this chest id is updated before posting.
     */
    fun loadChestDetails(temporaryLiveData: MutableLiveData<Resource<LeftChestTime>>, chestId: String) {
        getChestApi().fetchChestDetails(
            { details: LeftChestTime ->
                val user = SessionManager.user
                user?.updateChestRemainingTime(chestId, details.remainingTime)
                temporaryLiveData.postValue(Resource.Success(details))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            chestId,
            getCreditsApi().getUserId()
        )
    }

    /**
     * Builds a reward status whose constructor takes the result's coins and whose credits field is
     * then set to the reward, for example coins 50 and reward 10 give a status with 10 credits.
     * Adding it and posting run together on the main thread.
     */
    fun loadGameResult(gameId: Int, gameType: String, temporaryLiveData: MutableLiveData<Resource<GameResult>>) {
        getChestApi().fetchGames(
            { result: GameResult ->
                val credits = GameRewardStatus(result.coins)
                credits.credits = result.reward
                MainThreadRunner.runOnMainThread(Runnable {
                    SessionManager.addEarnedCredits(credits)
                    temporaryLiveData.postValue(Resource.Success(result))
                })
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            gameId,
            gameType,
            getCreditsApi().getUserId()
        )
    }

    fun trackGameStart(temporaryLiveData: MutableLiveData<Resource<EmptyResponse>>, gameId: String, amount: Int) {
    }

    fun trackGameEnd(temporaryLiveData: MutableLiveData<Resource<EmptyResponse>>, gameId: String) {
    }

    /**
     * The server's EmptyResponse is dropped and a new one is posted; the same holds for endGame
     * and claimForDevice.
     */
    fun startGame(temporaryLiveData: MutableLiveData<Resource<EmptyResponse>>, gameType: String) {
        getChestApi().fetchGameConfig(
            { shown: EmptyResponse ->
                temporaryLiveData.postValue(Resource.Success(EmptyResponse()))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getUserId(),
            gameType
        )
    }

    fun endGame(temporaryLiveData: MutableLiveData<Resource<EmptyResponse>>, gameType: String) {
        getChestApi().fetchGameInfo(
            { success: EmptyResponse ->
                temporaryLiveData.postValue(Resource.Success(EmptyResponse()))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getUserId(),
            gameType
        )
    }

    /**
     * Posts the server's ProgressInfo without touching the session user.
     */
    fun loadProgress(temporaryLiveData: MutableLiveData<Resource<ProgressInfo>>) {
        getChestApi().fetchUserProfile(
            { profile: ProgressInfo ->
                temporaryLiveData.postValue(Resource.Success(profile))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getUserId()
        )
    }

    /**
     * Posts the offers response as is; the settings field of this object is not changed.
     */
    fun loadOffers(temporaryLiveData: MutableLiveData<Resource<OffersResponse>>) {
        getChestApi().fetchSettings(
            { settings: OffersResponse ->
                temporaryLiveData.postValue(Resource.Success(settings))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getUserId()
        )
    }

    /**
     * loadHistory and loadTasks differ only in the repository call they make; both store the
     * returned gameId for the game-step loaders.
     */
    fun loadHistory(temporaryLiveData: MutableLiveData<Resource<GameSession>>) {
        getChestApi().fetchCoupons(
            { coupons: GameSession ->
                temporaryLiveData.postValue(Resource.Success(coupons))
                currentChestId = coupons.gameId
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getUserId()
        )
    }

    fun loadTasks(temporaryLiveData: MutableLiveData<Resource<GameSession>>) {
        getChestApi().fetchCouponList(
            { coupons: GameSession ->
                temporaryLiveData.postValue(Resource.Success(coupons))
                currentChestId = coupons.gameId
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getUserId()
        )
    }

    /**
     * Claims the reward for a slot id: credits are applied to the user and then to the session
     * before posting.
     */
    fun loadSlot(temporaryLiveData: MutableLiveData<Resource<GameRewardStatus>>, id: Int) {
        getChestApi().claimReward(
            { result: GameRewardStatus ->
                SessionManager.user?.applyEarnedCredits(result)
                SessionManager.addEarnedCredits(result)
                temporaryLiveData.postValue(Resource.Success(result))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getUserId(),
            id
        )
    }

    /**
     * The chest is removed from the user's list before the reward is credited; on failure the
     * chest stays in place.
     */
    fun loadOffer(temporaryLiveData: MutableLiveData<Resource<GameRewardStatus>>, chestId: String) {
        getChestApi().openChest(
            { offer: GameRewardStatus ->
                SessionManager.user?.removeChest(chestId)
                SessionManager.user?.applyEarnedCredits(offer)
                SessionManager.addEarnedCredits(offer)
                temporaryLiveData.postValue(Resource.Success(offer))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            chestId,
            getCreditsApi().getUserId()
        )
    }

    /**
     * Reads a seen flag kept per integer id; setProgress writes the flag for the id it is given.
     */
    fun isSlotUnlocked(id: Int): Boolean {
        return getCreditsApi().isCaptchaGameSeen(id)
    }

    fun setProgress(value: Int) {
        getCreditsApi().setCaptchaGameSeen(value)
    }

    /**
     * Registers the device type for the current user id and posts an empty success or the error.
     */
    fun claimForDevice(deviceType: String, temporaryLiveData: MutableLiveData<Resource<EmptyResponse>>) {
        getChestApi().registerDevice(
            { status: EmptyResponse ->
                temporaryLiveData.postValue(Resource.Success(EmptyResponse()))
            },
            { error: ApiError -> temporaryLiveData.postValue(Resource.Failure(error)) },
            getCreditsApi().getUserId(),
            deviceType
        )
    }
}
