/*
 * Singleton facade over MissionChestManager for offerwall, chest, slot, credit and mini-game
 * calls. Each request method builds a new MutableLiveData, posts Loading to it, hands it to the
 * manager to fill and returns it, so every call gets its own stream. Six cached LiveData
 * properties are created lazily and handed to the manager again on every read; clearLiveData drops
 * them and clears the manager. The only state kept locally is the current offer and a game-started
 * flag.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * All work is delegated to the single MissionChestManager object that getRepositoryInstance
 * returns.
 */
object OfferwallRepository : BaseRepository<MissionChestManager?>() {
    val instance: OfferwallRepository
        get() = this

    /**
     * Created on first read and kept until clearLiveData sets it back to null.
     */
    private var ticTacToeGameLiveDataC: MutableLiveData<Resource<UserProfile>>? = null
    /**
     * Hands the same cached object to onRewardCleared on every read, not only the first, so each
     * access repeats that manager call.
     */
    val ticTacToeLiveDataC: MutableLiveData<Resource<UserProfile>>
        get() {
            if (ticTacToeGameLiveDataC == null) {
                ticTacToeGameLiveDataC = MutableLiveData()
            }
            getRepositoryInstance().onRewardCleared(ticTacToeGameLiveDataC!!)
            return ticTacToeGameLiveDataC!!
        }

    private var ticTacToeGameLiveDataB: MutableLiveData<Resource<UserProfile>>? = null
    /**
     * Same lazy pattern, but handed to onPrimaryCleared.
     */
    val ticTacToeLiveDataB: MutableLiveData<Resource<UserProfile>>
        get() {
            if (ticTacToeGameLiveDataB == null) {
                ticTacToeGameLiveDataB = MutableLiveData()
            }
            getRepositoryInstance().onPrimaryCleared(ticTacToeGameLiveDataB!!)
            return ticTacToeGameLiveDataB!!
        }

    private var ticTacToeGameLiveDataA: MutableLiveData<Resource<UserProfile>>? = null
    /**
     * Same lazy pattern, but handed to onSecondaryCleared.
     */
    val ticTacToeLiveDataA: MutableLiveData<Resource<UserProfile>>
        get() {
            if (ticTacToeGameLiveDataA == null) {
                ticTacToeGameLiveDataA = MutableLiveData()
            }
            getRepositoryInstance().onSecondaryCleared(ticTacToeGameLiveDataA!!)
            return ticTacToeGameLiveDataA!!
        }

    fun getCachedItems(): List<CalendarDay> {
        return getRepositoryInstance().getCachedItems()
    }

    /**
     * Always the same manager object, so all callers of this facade share its state.
     */
    fun getRepositoryInstance(): MissionChestManager {
        return MissionChestManager
    }

    fun getTodayStateLiveData(): MutableLiveData<Resource<GameRewardStatus>> {
        // postValue is asynchronous and LiveData keeps only the last posted value, so if the
        // manager posts a result before the main thread runs, observers may never see Loading.
        val tasksLiveData = MutableLiveData<Resource<GameRewardStatus>>()
        // Loading is posted before the manager call so an observer that attaches straight away has
        // a state to show.
        tasksLiveData.postValue(Resource.Loading())
        getRepositoryInstance().loadCredits(tasksLiveData)
        return tasksLiveData
    }

    /**
     * Two calls produce two independent LiveData objects, each filled by its own manager call;
     * none is cached.
     */
    fun getRewardListLiveData(): MutableLiveData<Resource<CarGame>> {
        val tasksLiveData = MutableLiveData<Resource<CarGame>>()
        tasksLiveData.postValue(Resource.Loading())
        getRepositoryInstance().loadRewardList(tasksLiveData)
        return tasksLiveData
    }

    fun startSpin() {
        getRepositoryInstance().startSpin()
    }

    fun stopSpin() {
        getRepositoryInstance().stopSpin()
    }

    /**
     * The device type is passed through unchanged to claimForDevice.
     */
    fun claimDeviceReward(deviceType: String): MutableLiveData<Resource<EmptyResponse>> {
        val deviceRewardLiveData = MutableLiveData<Resource<EmptyResponse>>()
        deviceRewardLiveData.postValue(Resource.Loading())
        getRepositoryInstance().claimForDevice(deviceType, deviceRewardLiveData)
        return deviceRewardLiveData
    }

    /**
     * The chest id goes to the manager's loadOffer, with the LiveData as the first argument.
     */
    fun getChestRewardLiveData(chestId: String): MutableLiveData<Resource<GameRewardStatus>> {
        val tasksLiveData = MutableLiveData<Resource<GameRewardStatus>>()
        tasksLiveData.postValue(Resource.Loading())
        getRepositoryInstance().loadOffer(tasksLiveData, chestId)
        return tasksLiveData
    }

    /**
     * Only marks the offerwall tutorial as seen through the manager; nothing here touches a timer.
     */
    fun resetTimers() {
        getRepositoryInstance().setOfferwallTutorialSeen()
    }

    fun getBonusListLiveData(): MutableLiveData<Resource<GameSession>> {
        val tasksLiveData = MutableLiveData<Resource<GameSession>>()
        tasksLiveData.postValue(Resource.Loading())
        getRepositoryInstance().loadBonusList(tasksLiveData)
        return tasksLiveData
    }

    fun getHistoryLiveData(): MutableLiveData<Resource<GameSession>> {
        val tasksLiveData = MutableLiveData<Resource<GameSession>>()
        tasksLiveData.postValue(Resource.Loading())
        getRepositoryInstance().loadHistory(tasksLiveData)
        return tasksLiveData
    }

    fun getTasksLiveData(): MutableLiveData<Resource<GameSession>> {
        val tasksLiveData = MutableLiveData<Resource<GameSession>>()
        tasksLiveData.postValue(Resource.Loading())
        getRepositoryInstance().loadTasks(tasksLiveData)
        return tasksLiveData
    }

    /**
     * startTimer is forwarded unchanged; the same holds for the details and chest variants below.
     */
    fun getCurrentStatusLiveData(startTimer: Boolean): MutableLiveData<Resource<GameRewardStatus>> {
        val tasksLiveData = MutableLiveData<Resource<GameRewardStatus>>()
        tasksLiveData.postValue(Resource.Loading())
        getRepositoryInstance().loadCurrentStatus(tasksLiveData, startTimer)
        return tasksLiveData
    }

    fun getCurrentDetailsLiveData(startTimer: Boolean): MutableLiveData<Resource<GameRewardStatus>> {
        val tasksLiveData = MutableLiveData<Resource<GameRewardStatus>>()
        tasksLiveData.postValue(Resource.Loading())
        getRepositoryInstance().loadCurrentDetails(tasksLiveData, startTimer)
        return tasksLiveData
    }

    fun getCurrentChestLiveData(startTimer: Boolean): MutableLiveData<Resource<GameRewardStatus>> {
        val tasksLiveData = MutableLiveData<Resource<GameRewardStatus>>()
        tasksLiveData.postValue(Resource.Loading())
        getRepositoryInstance().loadCurrentChest(tasksLiveData, startTimer)
        return tasksLiveData
    }

    fun getChestById(chestId: String): MutableLiveData<Resource<Chest>> {
        val chestLiveData = MutableLiveData<Resource<Chest>>()
        chestLiveData.postValue(Resource.Loading())
        getRepositoryInstance().loadChest(chestLiveData, chestId)
        return chestLiveData
    }

    fun getChestStatusLiveData(): MutableLiveData<Resource<GameRewardStatus>> {
        val tasksLiveData = MutableLiveData<Resource<GameRewardStatus>>()
        tasksLiveData.postValue(Resource.Loading())
        getRepositoryInstance().loadChestStatus(tasksLiveData)
        return tasksLiveData
    }

    fun getOfferByIdLiveData(offerId: String): MutableLiveData<Resource<GameRewardStatus>> {
        val chestLiveData = MutableLiveData<Resource<GameRewardStatus>>()
        chestLiveData.postValue(Resource.Loading())
        getRepositoryInstance().loadOfferById(chestLiveData, offerId)
        return chestLiveData
    }

    fun getCreditsStatusLiveData(): MutableLiveData<Resource<GameRewardStatus>> {
        val tasksLiveData = MutableLiveData<Resource<GameRewardStatus>>()
        tasksLiveData.postValue(Resource.Loading())
        getRepositoryInstance().loadCreditsStatus(tasksLiveData)
        return tasksLiveData
    }

    fun refreshCredits() {
        getRepositoryInstance().refreshCredits()
    }

    /**
     * Asked of the manager on each read; nothing is cached here.
     */
    val isRewardedVideoReady: Boolean
        get() = getRepositoryInstance().isReady()

    fun claimBonus() {
        getRepositoryInstance().claimBonus()
    }

    /**
     * Slot ids are Ints here, while chest and offer ids are Strings.
     */
    fun getSlotLiveData(slotId: Int): MutableLiveData<Resource<GameRewardStatus>> {
        val slotLiveData = MutableLiveData<Resource<GameRewardStatus>>()
        slotLiveData.postValue(Resource.Loading())
        getRepositoryInstance().loadSlot(slotLiveData, slotId)
        return slotLiveData
    }

    fun getRewardLiveData(slotId: Int): MutableLiveData<Resource<EmptyResponse>> {
        val slotLiveData = MutableLiveData<Resource<EmptyResponse>>()
        slotLiveData.postValue(Resource.Loading())
        getRepositoryInstance().loadReward(slotLiveData, slotId)
        return slotLiveData
    }

    fun collectReward() {
        getRepositoryInstance().collectReward()
    }

    fun reloadState() {
        getRepositoryInstance().reloadState()
    }

    fun skipChest() {
        getRepositoryInstance().skipChest()
    }

    fun openChest() {
        getRepositoryInstance().openChest()
    }

    /**
     * A property, yet each read starts a new load and returns a new LiveData.
     */
    val offers: MutableLiveData<Resource<OffersResponse>>
        get() {
            val chestLiveData = MutableLiveData<Resource<OffersResponse>>()
            chestLiveData.postValue(Resource.Loading())
            getRepositoryInstance().loadOffers(chestLiveData)
            return chestLiveData
        }


    /**
     * Answered by the manager for the given slot number; no range check happens here.
     */
    fun isSlotUnlocked(slot: Int): Boolean {
        return getRepositoryInstance().isSlotUnlocked(slot)
    }

    /**
     * Reads and writes of settings go straight to the manager; this object keeps no copy.
     */
    val settings: RectangleGame?
        get() = getRepositoryInstance().settings

    fun setSettings(settings: RectangleGame?) {
        getRepositoryInstance().settings = settings
    }

    fun setProgress(current: Int) {
        getRepositoryInstance().setProgress(current)
    }

    private var rectangleGameLiveDataF: MutableLiveData<Resource<RectangleGame>>? = null

    /**
     * Assigned to the manager's primaryLiveData on every read; after clearLiveData the next read
     * creates a new object and assigns that one instead.
     */
    val rectangleLiveDataF: MutableLiveData<Resource<RectangleGame>>
        get() {
            if (rectangleGameLiveDataF == null) {
                rectangleGameLiveDataF = MutableLiveData()
            }
            getRepositoryInstance().primaryLiveData = rectangleGameLiveDataF
            return rectangleGameLiveDataF!!
        }

    private var rectangleGameLiveDataG: MutableLiveData<Resource<RectangleGame>>? = null

    /**
     * Same as above, but assigned to secondaryLiveData.
     */
    val rectangleLiveDataG: MutableLiveData<Resource<RectangleGame>>
        get() {
            if (rectangleGameLiveDataG == null) {
                rectangleGameLiveDataG = MutableLiveData()
            }
            getRepositoryInstance().secondaryLiveData = rectangleGameLiveDataG
            return rectangleGameLiveDataG!!
        }

    private var rectangleGameLiveDataH: MutableLiveData<Resource<RectangleGame>>? = null

    /**
     * Same lazy pattern, but handed to onStatusCleared.
     */
    val rectangleLiveDataH: MutableLiveData<Resource<RectangleGame>>
        get() {
            if (rectangleGameLiveDataH == null) {
                rectangleGameLiveDataH = MutableLiveData()
            }
            getRepositoryInstance().onStatusCleared(rectangleGameLiveDataH!!)
            return rectangleGameLiveDataH!!
        }

    /**
     * Local to this object; neither field is reset by clearLiveData.
     */
    private var currentOffer: Offer? = null
    private var gameStarted = false

    /**
     * These flags query the manager on every access, and several map to differently named checks:
     * isLoading reads isLoaded, isRunning reads isVisible, isFinished reads hasPendingReward,
     * isCompleted reads isOfferwallTutorialSeen.
     */
    val isPaused: Boolean
        get() = getRepositoryInstance().isPaused()

    val isAvailable: Boolean
        get() = getRepositoryInstance().isAvailable()

    val isEnabled: Boolean
        get() = getRepositoryInstance().isEnabled()

    val isLoading: Boolean
        get() = getRepositoryInstance().isLoaded()

    val isActive: Boolean
        get() = getRepositoryInstance().isActive()

    val isRunning: Boolean
        get() = getRepositoryInstance().isVisible()

    val isFinished: Boolean
        get() = getRepositoryInstance().hasPendingReward()

    val isLocked: Boolean
        get() = getRepositoryInstance().isLocked()

    val isExpired: Boolean
        get() = getRepositoryInstance().isExpired()

    val isCompleted: Boolean
        get() = getRepositoryInstance().isOfferwallTutorialSeen()

    val isGameStarted: Boolean
        get() = gameStarted

    fun pauseTimer() {
        getRepositoryInstance().pauseTimer()
    }

    fun resumeTimer() {
        getRepositoryInstance().resumeTimer()
    }

    /**
     * Only calls setLadderGameDialogShown on the manager; no timer is started here.
     */
    fun startTimer() {
        getRepositoryInstance().setLadderGameDialogShown()
    }

    /**
     * The profile is held by the manager, so the profile getter below returns whatever was last
     * set there.
     */
    fun setProfile(ticTacToeGame: UserProfile?) {
        getRepositoryInstance().profile = ticTacToeGame
    }

    val profile: UserProfile?
        get() = getRepositoryInstance().profile

    fun getPendingLiveData(): MutableLiveData<Resource<ProgressInfo>> {
        val tasksLiveData = MutableLiveData<Resource<ProgressInfo>>()
        tasksLiveData.postValue(Resource.Loading())
        getRepositoryInstance().loadPending(tasksLiveData)
        return tasksLiveData
    }

    val progressLiveData: MutableLiveData<Resource<ProgressInfo>>
        get() {
            val tasksLiveData = MutableLiveData<Resource<ProgressInfo>>()
            tasksLiveData.postValue(Resource.Loading())
            getRepositoryInstance().loadProgress(tasksLiveData)
            return tasksLiveData
        }

    /**
     * Fetched from the manager on each read.
     */
    val chests: List<Chest>
        get() = getRepositoryInstance().getChests()

    /**
     * The id and game type are passed before the LiveData, unlike most loaders here.
     */
    fun getGameResultLiveData(id: Int, gameType: String): MutableLiveData<Resource<GameResult>> {
        val tasksLiveData = MutableLiveData<Resource<GameResult>>()
        tasksLiveData.postValue(Resource.Loading())
        getRepositoryInstance().loadGameResult(id, gameType, tasksLiveData)
        return tasksLiveData
    }

    fun getChestTimerById(chestId: String): MutableLiveData<Resource<LeftChestTime>> {
        val chestLiveData = MutableLiveData<Resource<LeftChestTime>>()
        chestLiveData.postValue(Resource.Loading())
        getRepositoryInstance().loadChestDetails(chestLiveData, chestId)
        return chestLiveData
    }

    /**
     * Sets only the local flag and sends no request. A second call before endGame still proceeds
     * but logs GAME_ALREADY_STARTED with the game type; for example, startGame("x") twice logs one
     * such event.
     */
    fun startGame(gameType: String) {
        if (gameStarted) {
            AnalyticsTracker.instance!!
                .logEvent(AnalyticsEvent2.GAME_ALREADY_STARTED, mutableMapOf("gameType" to gameType))
        }
        gameStarted = true
    }

    /**
     * Sends the start through the manager; the local gameStarted flag is changed only by startGame
     * and endGame.
     */
    fun startGameRequest(gameType: String): MutableLiveData<Resource<EmptyResponse>> {
        val gameTypeLiveDataA = MutableLiveData<Resource<EmptyResponse>>()
        gameTypeLiveDataA.postValue(Resource.Loading())
        getRepositoryInstance().startGame(gameTypeLiveDataA, gameType)
        return gameTypeLiveDataA
    }

    /**
     * Nulls the six cached LiveData fields so the next property reads build fresh ones, then
     * clears the manager; currentOffer and gameStarted are left unchanged.
     */
    fun clearLiveData() {
        ticTacToeGameLiveDataC = null
        ticTacToeGameLiveDataB = null
        ticTacToeGameLiveDataA = null
        rectangleGameLiveDataH = null
        rectangleGameLiveDataG = null
        rectangleGameLiveDataF = null
        getRepositoryInstance().clearAll()
    }

    fun endGame() {
        gameStarted = false
    }

    /**
     * Null until setCurrentOffer is first called; nothing here clears it afterwards.
     */
    fun getCurrentOffer(): Offer? {
        return currentOffer
    }

    fun setCurrentOffer(offer: Offer) {
        this.currentOffer = offer
    }

    /**
     * Sends the end request but leaves the local gameStarted flag set; endGame clears it.
     */
    fun endGameRequest(gameType: String): MutableLiveData<Resource<EmptyResponse>> {
        val tasksLiveData = MutableLiveData<Resource<EmptyResponse>>()
        tasksLiveData.postValue(Resource.Loading())
        getRepositoryInstance().endGame(tasksLiveData, gameType)
        return tasksLiveData
    }

    /**
     * The day count is forwarded with the game id without any checks.
     */
    fun trackGameStart(gameId:String,days:Int): MutableLiveData<Resource<EmptyResponse>> {
        val emptyResponseEmptyData = MutableLiveData<Resource<EmptyResponse>>()
        emptyResponseEmptyData.postValue(Resource.Loading())
       getRepositoryInstance().trackGameStart(emptyResponseEmptyData,gameId,days)
        return emptyResponseEmptyData
    }
    /**
     * Same pattern as trackGameStart, with only the game id.
     */
    fun trackGameEnd(gameId:String): MutableLiveData<Resource<EmptyResponse>> {
        val emptyResponseEmptyData = MutableLiveData<Resource<EmptyResponse>>()
        emptyResponseEmptyData.postValue(Resource.Loading())
        getRepositoryInstance().trackGameEnd(emptyResponseEmptyData,gameId)
        return emptyResponseEmptyData
    }
}
