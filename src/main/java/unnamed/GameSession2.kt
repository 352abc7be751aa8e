/*
 * Lazily created singleton ad loader for the GAME_END request config, with its limits taken from
 * the session config.
 */
package unnamed

open class GameSession2 : MopubAdsLoader() {

    companion object {

        private var instance: GameSession2? = null

        /**
         * The lock ensures only one instance is built and, if a NativeAdsListener exists, given it
         * as listener.
         */
        fun getOrCreate(): GameSession2? {
            synchronized(GameSession2::class.java) {
                if (instance == null) {
                    instance = GameSession2()
                    NativeAdsListener.getInstance()?.let { instance?.setListener(it) }
                }
            }
            return instance
        }
    }

    /**
     * Grows by one on each refresh and is reported as the impression count.
     */
    var count = 0

    override fun getRequestConfig(): Difficulty = Difficulty.GAME_END

    override fun getImpressionCount(): Int {
        return count
    }

    override fun getMaxCount(): Int {
        // Falls back to 2 while no config is loaded, as the extended count does.
        return SessionManager.config?.mopubOfferwallInitialLoadCount ?: 2
    }

    override fun getExtendedCount(): Int {
        return SessionManager.config?.mopubOfferwallPostInitialLoadCount ?: 2
    }

    override fun refresh() {
        count++
    }

    override fun getFallbackCount(): Int {
        return 0
    }

}
