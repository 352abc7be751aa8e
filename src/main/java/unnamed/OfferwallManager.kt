package unnamed

open class OfferwallManager : MopubAdsLoader() {

    override val requestConfig: Difficulty
        get() = Difficulty.OFFERWALL

    /**
     * Falls back to 2 when there is no config or the value is missing; extendedCount does the
     * same.
     */
    override val maxCount: Int
        get() = SessionManager.config?.mopubOfferwallInitialLoadCount ?: 2

    override var impressionCount: Int = 0

    override val fallbackCount: Int
        get() = 0

    override val extendedCount: Int
        get() = SessionManager.config?.mopubOfferwallPostInitialLoadCount ?: 2

    override fun refresh() {
        impressionCount++
    }

    companion object {

        private var instance: OfferwallManager? = null

        fun getInstance(): OfferwallManager? {
            // The listener is attached only when the instance is created; if none exists then,
            // later calls never attach one.
            synchronized(OfferwallManager::class.java) {
                if (instance == null) {
                    instance = OfferwallManager()
                    val listener = NativeAdsListener.getInstance()
                    if (listener != null) {
                        instance?.setListener(listener)
                    }
                }
                return instance
            }
        }
    }
}
