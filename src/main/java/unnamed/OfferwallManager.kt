/*
 * Sets up MopubAdsLoader for the offerwall request type, taking load counts from the session
 * config and counting impressions through refresh.
 */
package unnamed

open class OfferwallManager : MopubAdsLoader() {

    override fun getRequestConfig(): Difficulty = Difficulty.OFFERWALL

    /**
     * Falls back to 2 when there is no config or it has no value.
     */
    override fun getMaxCount(): Int = SessionManager.config?.mopubOfferwallInitialLoadCount ?: 2

    private var impressions: Int = 0

    override fun getImpressionCount(): Int = impressions

    override fun getFallbackCount(): Int = 0

    override fun getExtendedCount(): Int = SessionManager.config?.mopubOfferwallPostInitialLoadCount ?: 2

    override fun refresh() {
        impressions++
    }

    companion object {

        private var instance: OfferwallManager? = null

        fun getInstance(): OfferwallManager? {
            // Each call takes the class lock. The listener is attached only once, at creation, and
            // only if one exists at that moment.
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
