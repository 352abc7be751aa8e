/*
 * Holds the config, user, token and logged-in flag in one process-wide object. Each setter changes
 * state first, then notifies every registered Observer in the order they were added. Observer
 * methods default to no-ops.
 */
package unnamed

object SessionManager {

    var config: Config? = null
        private set

    @get:JvmStatic
    var user: User? = null
        private set

    private val observers = mutableListOf<Observer>()

    var sessionToken: String? = null

    private var loggedIn = false

    interface Observer {
        fun onConfigChanged(config: Config?) {}
        fun onChange(user: User?) {}
        fun onEarnedCoins(creditsEarned: Int) {}
        fun onUserHeartsUpdated() {}
    }

    fun init() {

    }

    /**
     * True if the current user has any chest in IN_PROGRESS state. No user, or null chests, gives
     * false.
     */
    fun hasInProgressChest(): Boolean {
        user?.let {
            for (chest in it.chests.orEmpty()) {
                if (chest.state == ChestState.IN_PROGRESS) {
                    return true
                }
            }
        }
        return false
    }

    var isLoggedIn: Boolean
        get() = loggedIn
        set(value) {
            loggedIn = value
        }

    fun notifyConfigChanged() {
        for (observer in observers) {
            observer.onConfigChanged(config)
        }
    }

    fun notifyUserChanged() {
        for (observer in observers) {
            observer.onChange(user)
        }
    }

    fun notifyCoinsEarned(earnedCredits: GameRewardStatus) {
        for (observer in observers) {
            observer.onEarnedCoins(earnedCredits.earnCredits)
        }
    }

    fun notifyHeartsUpdated() {
        for (observer in observers) {
            observer.onUserHeartsUpdated()
        }
    }

    /**
     * Stores the balance text with currency on the current user.
     */
    fun updateBalanceText(userBalanceWithCurrency: String) {
        // With no user this does nothing, and no observer is notified.
        user?.userBalanceWithCurrency = userBalanceWithCurrency
    }

    /**
     * Sets coins to credits, which notifies onChange, then reports earnCredits. For example,
     * credits 150 and earnCredits 20 set coins to 150 and report 20 to onEarnedCoins.
     */
    fun addEarnedCredits(earnedCredits: GameRewardStatus) {
        val newAmount = earnedCredits.credits
        updateCoins(newAmount)
        notifyCoinsEarned(earnedCredits)
    }

    /**
     * Notify hearts change.
     */
    fun refreshHearts() {
        notifyHeartsUpdated()
    }

    fun updateCoins(credits: Int) {
        // Observers are notified even when there is no user to update.
        user?.coins = credits
        notifyUserChanged()
    }

    fun setConfig(config: Config) {
        SessionManager.config = config
        notifyConfigChanged()
    }

    fun setUser(user: User) {
        // Setting a user also marks the session as logged in, and the next start logs in as it.
        loggedIn = true
        SessionManager.user = user
        // A null userId leaves the stored preference unchanged.
        user.userId?.let { AppPreferences.setUserId(it) }
        notifyUserChanged()
    }

    /**
     * Duplicates are not checked, so an observer added twice gets every notification twice.
     */
    fun addObserver(observer: Observer) {
        observers.add(observer)
    }

    fun removeObserver(observer: Observer) {
        // remove drops only the first matching entry, so an observer added twice stays registered
        // once.
        if (observers.contains(observer)) {
            observers.remove(observer)
        }
    }
}
