/*
 * Keeps one Socket.IO connection to the game server and turns its events into Resource values
 * posted to LiveData that callers register through the setters. initSocket or joinSocket(true)
 * builds the socket. joinSocket connects, emits a join carrying the user and device ids, and
 * attaches the event listeners, and the initialized flag stops a second join. Each ping event arms
 * a six-second timeout on mainHandler that rebuilds and rejoins the socket unless another ping
 * arrives first. The other methods wrap AppPreferences and ChestApi calls and post API results to
 * LiveData supplied by the caller.
 */
package unnamed

import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.brinofen.base.application.BaseApplication
import com.google.gson.Gson
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONException
import org.json.JSONObject
import java.sql.Date
import java.sql.Timestamp
import java.text.SimpleDateFormat

/**
 * A single shared instance, so the socket, flags and registered LiveData are the same for every
 * caller; it overrides onChange and onEarnedCoins from ConfigListenerActivity to forward user and
 * coin updates.
 */
object GameSocketManager : ConfigListenerActivity() {

    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that first touches
     * this object, and the ping timeouts run on that thread.
     */
    private val mainHandler = Handler()
    private val gson = Gson()

    /**
     * Holds the System.nanoTime of the last ping; -1 means no ping has been seen since startup or
     * since the last timeout.
     */
    private var lastPingNanos = -1L

    /**
     * Makes joinSocket(false) return early once a join has run; reconnectSocket and initSocket
     * clear it so the next join goes through.
     */
    private var initialized = false
    private var ignoreEvents = false

    private var socket: Socket? = null

    /**
     * These LiveData holders are set from outside and may be null; every post first checks for
     * null and skips the update when no holder is registered.
     */
    private var userCreditsLiveData: MutableLiveData<Resource<Int>>? = null
    private var earnedCoinsLiveData: MutableLiveData<Resource<Int>>? = null
    private var gameLiveData: MutableLiveData<Resource<GameInfo>> ?= null
    private var winBadgeLiveData: MutableLiveData<Resource<BadgeInfo>> ?= null

    fun getPreferences(): AppPreferences {
        return AppPreferences
    }

    fun getApi(): ChestApi {
        return ChestApi
    }

    fun setGameLiveData(liveData: MutableLiveData<Resource<GameInfo>>?) {
        gameLiveData = liveData
    }

    fun getGameLiveData(): MutableLiveData<Resource<GameInfo>>? {
        return gameLiveData
    }

    fun setWinBadgeLiveData(liveData: MutableLiveData<Resource<BadgeInfo>>?) {
        winBadgeLiveData = liveData
    }

    fun getWinBadgeLiveData(): MutableLiveData<Resource<BadgeInfo>>? {
        return winBadgeLiveData
    }

    fun setUserCreditsLiveData(liveData: MutableLiveData<Resource<Int>>?) {
        userCreditsLiveData = liveData
    }

    fun setEarnedCoinsLiveData(liveData: MutableLiveData<Resource<Int>>?) {
        earnedCoinsLiveData = liveData
    }

    fun getSocket(): Socket? {
        return socket
    }

    fun getLastPingNanos(): Long {
        return lastPingNanos
    }

    fun setLastPingNanos(nanos: Long) {
        lastPingNanos = nanos
    }

    fun setInitialized(value: Boolean) {
        initialized = value
    }

    fun setIgnoreResponses(ignore: Boolean) {
        // No-op.
    }

    fun isSoundEnabled(): Boolean {
        return getPreferences().shouldUseAdmob
    }

    fun setSoundEnabled(enabled: Boolean) {
        getPreferences().setShouldUseAdmob(enabled)
    }

    fun isVibrationOn(): Boolean {
        return getPreferences().shouldUseMopub
    }

    fun setVibrationEnabled(enabled: Boolean) {
        getPreferences().setShouldUseMopub(enabled)
    }

    fun resetPreferences() {
        getPreferences().forceHudStagePrompt()
    }

    fun getReferrerId(): String? {
        return getPreferences().getReferrerId()
    }

    fun setReferrerId(referrerId: String) {
        getPreferences().setReferrerId(referrerId)
    }

    fun getAppName(): String? {
        return getPreferences().getAppName()
    }

    fun updateFcmToken(token: String) {
        getApi().registerFcmToken(token)
    }

    fun isSoundOn(): Boolean {
        return getPreferences().shouldUseAdmob
    }

    /**
     * Reads the value that setCurrentLevel stores, not the preference user id that the API calls
     * send.
     */
    fun getUserId(): Int {
        return getPreferences().getLastLoggedDailyForegroundTimeValue()
    }

    fun isUserIdEmpty(): Boolean {
        val id = getPreferences().getUserId()
        return id.isEmpty()
    }

    fun isTokenValid(): Boolean {
        return getPreferences().isTrackingEnabled()
    }

    fun hasAuthToken(): Boolean {
        val token = getPreferences().getFcmToken()
        return !TextUtils.isEmpty(token)
    }

    fun clearCredits() {
        getPreferences().markFirstInteractionDone()
    }

    fun isWithdrawalPending(): Boolean {
        return getPreferences().isAAIDSent()
    }

    fun hasPendingGame(): Boolean {
        return getPreferences().hasPendingGame()
    }

    fun hasSession(): Boolean {
        return getPreferences().hasShownForegroundTimeExplanation()
    }

    fun isNotificationsEnabled(): Boolean {
        return getPreferences().shouldShowReferralVerifyNumber()
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        getPreferences().setShouldShowReferralVerifyNumber(enabled)
    }

    fun clearSession() {
        getPreferences().recordInterstitialShown()
    }

    fun resetNewGameFlag() {
        getPreferences().markAAIDSent()
    }

    fun setAppName(name: String) {
        getPreferences().setAppName(name)
    }

    fun clearPendingFlag() {
        getPreferences().markReferralVerifyShown()
    }

    private fun setCurrentLevel(value: Int) {
        getPreferences().setLastLoggedDailyForegroundTimeValue(value)
    }

    fun setPendingLevel(level: Int) {
        getPreferences().setForegroundMinutes(level)
    }

    fun isCurrentUserId(userId: Int): Boolean {
        return userId == getUserId()
    }

    fun clearWithdrawStatus() {
        getPreferences().clearCaches()
    }

    /**
     * Hands the post to MainThreadRunner, and a null game is dropped without posting anything.
     */
    private fun postGameData(liveData: MutableLiveData<Resource<RectangleGame>>, rectangle: RectangleGame?) {
        val notify = object : Runnable {
            override fun run() {
                rectangle?.let { liveData.postValue(Resource.Success(it)) }
            }
        }
        MainThreadRunner.runOnMainThread(notify)
    }

    /**
     * Builds a fresh socket with websocket transport and clears initialized so that
     * joinSocket(false) runs in full; any exception while building or joining is swallowed, which
     * can leave socket null.
     */
    fun initSocket() {
        try {
            val options = IO.Options()
            options.transports = arrayOf("websocket")
            val baseUrl = SessionManager.config?.socketBaseUrl ?: "https://game-server.example/"
            socket = IO.socket(baseUrl, options)
            initialized = false
            joinSocket(false)
        } catch (e: Throwable) {
            // ignore
        }
    }

    private val newGameListener = Emitter.Listener {
        try {
            // Takes the first event argument as a JSONObject; a missing "rectangleGame" key throws
            // JSONException from parseRectangleGame, and the event is dropped.
            val data = it[0] as JSONObject
            val response = parseRectangleGame(data)
            setIgnoreResponses(true)
            response.toString()
            handleRectangleGame(response)
        } catch (e: JSONException) {
            // ignore
        }
    }

    /**
     * Routes a game by its positions: [0,0,0] goes to the secondary stream and [0,1,0] to the
     * primary. An empty positions collection also satisfies all and goes to the secondary stream.
     * A game with null positions goes to the primary stream, and a null game is ignored.
     */
    fun handleRectangleGame(rectangle: RectangleGame?) {
        val positions = rectangle?.positions
        // A game whose positions are all zero goes to the secondary stream.
        if (positions != null && positions.all { it == 0 }) {
            val zeroLiveData = MissionChestManager.secondaryLiveData
            if (zeroLiveData != null) {
                postGameData(zeroLiveData, rectangle)
            }
        } else if (rectangle != null) {
            val liveData = MissionChestManager.primaryLiveData
            if (liveData != null) {
                postGameData(liveData, rectangle)
            }
        }
    }

    /**
     * Reads the nested "rectangleGame" value and lets Gson map its JSON text onto RectangleGame.
     */
    private fun parseRectangleGame(json: JSONObject): RectangleGame? {
        return gson.fromJson(json["rectangleGame"].toString(), RectangleGame::class.java)
    }

    /**
     * Unlike newGameListener, this sends every parsed move to the primary stream without checking
     * for zero positions.
     */
    private val ticTacToeMoveListener = Emitter.Listener {
        try {
            setIgnoreResponses(true)
            val data = it[0] as JSONObject
            val result = parseRectangleGame(data)
            if (result != null) {
                val prim = MissionChestManager.primaryLiveData
                if (prim != null) {
                    postGameData(prim, result)
                }
            }
        } catch (e: JSONException) {
            // ignore
        }
    }

    /**
     * Maps the whole payload onto GameInfo, and the parsing runs inside the runnable on the main
     * thread rather than inside this try block.
     */
    private val withdrawStatusListener = Emitter.Listener {
        try {
            val data = it[0] as JSONObject
            val runnable = Runnable {
                getGameLiveData()?.postValue(Resource.Success(parseGameJson(data)))
            }
            MainThreadRunner.runOnMainThread(runnable)
        } catch (e: JSONException) {
            // ignore
        }
    }

    private fun parseGameJson(json: JSONObject): GameInfo {
        return gson.fromJson(json.toString(), GameInfo::class.java)
    }

    /**
     * Attaches one listener per server event name, and these names must match what the server
     * emits. reconnectSocket removes them all with off(), so joinSocket calls this again after
     * each rebuild.
     */
    fun registerSocketListeners() {
        if (ignoreEvents) {
            return
        }
        socket?.on("updateUserCredits", updateCreditsListener)
        socket?.on("userWinBadge", userWinBadgeListener)
        socket?.on("newGameStarted", newGameListener)
        socket?.on("ticTakToeGameNewMove", ticTacToeMoveListener)
        socket?.on("ping", pingListener)
        socket?.on("updateWithdrawStatusFromSocket", withdrawStatusListener)
    }

    private val updateCreditsListener = Emitter.Listener {
        try {
            val json = it[0] as JSONObject
            handleCreditsUpdate(json)
        } catch (e: JSONException) {
            // ignore
        }
    }

    /**
     * Runs in two modes: with fromJson it reads userCredits, earnCredits and
     * userBalanceWithCurrency from json, otherwise it uses the parameters. For
     * {"userCredits":120,"earnCredits":30} it builds EarnedCredits(30) with credits set to 120. A
     * missing balance only leaves balance null, but a missing credit key throws JSONException to
     * the caller.
     */
    fun handleCreditsUpdate(json: JSONObject?, credits: Int = -1, currentCredits: Int = -1, balanceText: String? = null, fromJson: Boolean = true) {
        val userCredits = if (fromJson) json?.getInt("userCredits") else credits
        val earnCredits = if (fromJson) json?.getInt("earnCredits") else currentCredits
        val balance = if (fromJson) {
            try {
                json?.getString("userBalanceWithCurrency")
            } catch (e: Exception) {
                null
            }
        } else {
            balanceText
        }
        // No EarnedCredits is built when earnCredits is null, which happens when fromJson is set
        // and json is null; in that case only the balance text can be updated.
        val earnedCredits = earnCredits?.let { EarnedCredits(it) }
        if (earnedCredits != null) {
            if (userCredits != null) {
                earnedCredits.credits = userCredits
            }
        }
        val finalCredits = earnedCredits
        // Applies the credits and the balance on the main thread so that SessionManager is updated
        // there.
        val runnable = Runnable {
            if (finalCredits != null) {
                SessionManager.addEarnedCredits(finalCredits)
            }
            if (balance != null) {
                SessionManager.updateBalanceText(balance)
            }
        }
        MainThreadRunner.runOnMainThread(runnable)
    }

    /**
     * All four keys are required. If any one is missing, getString throws and no badge is posted.
     * The "image" value becomes lockedImage.
     */
    private val userWinBadgeListener = Emitter.Listener { args ->
        try {
            val json = args[0] as JSONObject
            val title = json.getString("title")
            val body = json.getString("body")
            val icon = json.getString("image")
            val unlockedIcon = json.getString("unlockedImage")
            val runnable = Runnable {
                val liveData = getWinBadgeLiveData()
                liveData?.postValue(Resource.Success(BadgeInfo(lockedImage = icon, unlockedImage = unlockedIcon, title = title, body = body)))
            }
            MainThreadRunner.runOnMainThread(runnable)
        } catch (e: JSONException) {
            // ignore
        }
    }

    // Runs when no ping arrived in time: rebuilds the socket and joins again.
    private val pingTimeout: () -> Unit = {
        reconnectSocket()
        joinSocket(false)
        lastPingNanos = -1L
    }

    /**
     * Cancels the pending timeout only if the previous ping came no more than 15 seconds ago.
     * removeCallbacksAndMessages(null) clears every runnable queued on mainHandler, not only the
     * timeout. A new 6000 ms timeout is then queued and the time is recorded. Example: pings 4
     * seconds apart keep pushing the timeout back, while a gap longer than 6 seconds lets it fire.
     */
    private val pingListener = Emitter.Listener {
        val timeoutRunnable = pingTimeout
        if (lastPingNanos != -1L) {
            val deltaSeconds = TimeUtils.elapsedMillisSince(lastPingNanos) / 1000
            if (deltaSeconds <= 15) {
                mainHandler.removeCallbacksAndMessages(null)
            }
        }
        mainHandler.postDelayed(timeoutRunnable, 6000L)
        lastPingNanos = System.nanoTime()
    }

    /**
     * On success it also calls resetNewGameFlag, which marks the AAID as sent in preferences.
     */
    fun fetchUserByAaid(aaid: String, liveData: MutableLiveData<Resource<EmptyResponse>>) {
        getApi().registerAaid(aaid, getPreferences().getUserId(), {
            liveData.postValue(Resource.Success(it))
            resetNewGameFlag()
        }, {
            liveData.postValue(Resource.Failure(it))
        })
    }

    fun fetchUserProfile(liveData: MutableLiveData<Resource<UserHearts>>) {
        getApi().getUserInfo({
            SessionManager.user?.updateHearts(it)
            liveData.postValue(Resource.Success(it))
        }, {
            liveData.postValue(Resource.Failure(it))
        }, getPreferences().getUserId())
    }

    fun fetchUserInfo(liveData: MutableLiveData<Resource<UserHearts>>) {
        getApi().fetchProfileSummary({
            SessionManager.user?.updateHearts(it)
            liveData.postValue(Resource.Success(it))
        }, {
            liveData.postValue(Resource.Failure(it))
        }, getPreferences().getUserId())
    }

    fun fetchGameById(id: Int, liveData: MutableLiveData<Resource<EarnedCredits>>) {
        getApi().getLeaderboard(id, getPreferences().getUserId(), {
            // Stores id through setCurrentLevel, so later getUserId, isCurrentUserId and
            // isLevelUnlocked calls compare against this id.
            setCurrentLevel(id)
            SessionManager.user?.applyEarnedCredits(it)
            SessionManager.addEarnedCredits(it)
            liveData.postValue(Resource.Success(it))
        }, {
            liveData.postValue(Resource.Failure(it))
        })
    }

    fun fetchGameList(liveData: MutableLiveData<Resource<EmptyResponse>>) {
        getApi().getUserStats({
            liveData.postValue(Resource.Success(it))
        }, {
            liveData.postValue(Resource.Failure(it))
        }, getPreferences().getUserId())
    }

    /**
     * Posts the user's currentXp, or 0 when the user is null, to the credits LiveData.
     */
    override fun onChange(value: User?) {
        super.onChange(value)
        val liveData = userCreditsLiveData
        if (liveData != null) {
            liveData.postValue(Resource.Success(value?.currentXp ?: 0))
        }
    }

    override fun onEarnedCoins(setCompleted: Int) {
        val liveData = earnedCoinsLiveData
        if (liveData != null) {
            liveData.postValue(Resource.Success(setCompleted))
        }
    }

    /**
     * True only when the config's inAppMinutesToLog contains level and level differs from the id
     * last stored by fetchGameById. Example: with inAppMinutesToLog containing 3, a later
     * fetchGameById(3) makes isLevelUnlocked(3) false. A null config or list gives false.
     */
    fun isLevelUnlocked(level: Int): Boolean {
        val config = SessionManager.config
        if (config != null) {
            val maxLevel = config.inAppMinutesToLog
            if (maxLevel != null && maxLevel.contains(level) && !isCurrentUserId(level)) {
                return true
            }
        }
        return false
    }

    fun sendAdSession(map: Map<String, Int>, adSessionId: String, liveData: MutableLiveData<Resource<AdSessionDataResponse>>) {
        getApi().reportAdSession({
            liveData.postValue(Resource.Success(it))
        }, {
            liveData.postValue(Resource.Failure(it))
        }, getPreferences().getUserId(), map, adSessionId)
    }

    fun fetchEarnedCredits(liveData: MutableLiveData<Resource<EarnedCredits>>) {
        getApi().fetchChests({
            // Only an explicit false clears the user's flag, so a null value leaves it unchanged.
            if (it.canWatchMorePollfishSurveys == false) {
                SessionManager.user?.canWatchMorePollfishSurveys = false
            }
            SessionManager.addEarnedCredits(it)
            liveData.postValue(Resource.Success(it))
        }, {
            liveData.postValue(Resource.Failure(it))
        }, getPreferences().getUserId())
    }

    fun uploadPhoto(photo: String, liveData: MutableLiveData<Resource<EmptyResponse>>) {
        getApi().updatePhoto({
            liveData.postValue(Resource.Success(it))
        }, {
            liveData.postValue(Resource.Failure(it))
        }, getPreferences().getUserId(), photo)
    }

    /**
     * Without force, a second call after a successful join does nothing. With force, it first
     * rebuilds the socket through reconnectSocket. It then connects, emits join, registers
     * listeners and sets initialized, and the emit is sent right after connect without waiting for
     * a connection event.
     */
    fun joinSocket(force: Boolean) {
        if (initialized && !force) {
            return
        }
        if (force) {
            reconnectSocket()
        }
        socket?.connect()
        val data = JSONObject()
        data.put("userId", getPreferences().getUserId())
        data.put("deviceId", DeviceIdProvider.getDeviceId(BaseApplication.appContext))
        socket?.emit("join", data)
        registerSocketListeners()
        initialized = true
    }

    /**
     * Removes all listeners, disconnects and closes the old socket, then builds a new one that is
     * not yet connected, so a joinSocket call must follow before events arrive.
     */
    fun reconnectSocket() {
        socket?.off()
        socket?.disconnect()
        socket?.close()
        socket = null
        initialized = false
        ignoreEvents = false
        val options = IO.Options()
        options.transports = arrayOf("websocket")
        val baseUrl = SessionManager.config?.socketBaseUrl ?: "https://game-server.example/"
        socket = IO.socket(baseUrl, options)
    }

    /**
     * Drops every runnable queued on mainHandler, including any armed ping timeout, so no
     * automatic reconnect happens until the next ping arms one.
     */
    fun cancelPendingCallbacks() {
        mainHandler.removeCallbacksAndMessages(null)
    }

    fun fetchGiveaway(liveData: MutableLiveData<Resource<ApiResponse<EmptyResponse>>>, giveawayId: String) {
        getApi().joinGiveaway({
            liveData.postValue(Resource.Success(it))
        }, {
            liveData.postValue(Resource.Failure(it))
        }, giveawayId, getPreferences().getUserId())
    }

    fun setInfoPopUpSeen(key: String) {
        getPreferences().setInfoPopUpShown(key)
    }

    fun hasSeenInfoPopUp(key: String): Boolean {
        return getPreferences().isInfoPopUpShown(key)
    }

    /**
     * Converts the server timestamp from milliseconds into a yyyyMMdd key in the device's default
     * time zone. Two timestamps on the same local day give the same key. When the key differs from
     * the stored one, foreground tracking is reset and the new key is saved before the minutes are
     * read. It returns 0 when the config or the timestamp is missing.
     */
    fun computeDailyCount(): Int {
        val config = SessionManager.config
        if (config != null) {
            val tsValue = config.serverTimestamp
            if (tsValue != null) {
                val ts = Timestamp(tsValue.toLong())
                val date = Date(ts.time)
                val dayKey = formatDayKey(date)
                // A new server day resets the daily tracking.
                if (getPreferences().getLastServerDate().isEmpty() || getPreferences().getLastServerDate() != dayKey) {
                    getPreferences().resetForegroundTracking()
                    getPreferences().setLastServerDate(dayKey)
                }
                return getPreferences().getForegroundMinutes()
            }
        }
        return 0
    }

    /**
     * A new SimpleDateFormat is created on each call. Any failure while formatting gives an empty
     * key.
     */
    private fun formatDayKey(date: Date): String {
        return try {
            val fmt = SimpleDateFormat("yyyyMMdd")
            fmt.format(date)
        } catch (e: Throwable) {
            ""
        }
    }
}
