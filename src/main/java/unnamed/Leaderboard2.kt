/*
 * Supplies leaderboard ad-loading settings to MopubAdsLoader and keeps one lazily created shared
 * instance. The impression count is a local counter that refresh raises by one per call.
 */
package unnamed

open class Leaderboard2 : MopubAdsLoader() {

    override fun getRequestConfig(): Difficulty {

        return Difficulty.LEADERBOARD
    }

    override fun getImpressionCount(): Int {

        return score
    }

    override fun getMaxCount(): Int {

        // Yields 2 when config is null or has no value for this field; getExtendedCount falls back
        // the same way.
        return SessionManager.config?.mopubLeaderboardInitialLoadCount ?: 2
    }
    override fun getFallbackCount(): Int {
        return 0
    }
    override fun getExtendedCount(): Int {

        return SessionManager.config?.mopubLeaderboardPostInitialLoadCount ?:  2
    }

    override fun refresh() {
        score++
    }

    var score: Int = 0

    companion object {
        var instance: Leaderboard2? = null
            get() {
                // Locking on the class object means concurrent first reads create only one
                // instance and attach the listener to it only once.
                synchronized(Leaderboard2::class.java, {
                    if (field == null) {
                        field = Leaderboard2()
                        //set ads callback loader
                        NativeAdsListener.getInstance()?.run { field?.listener = this }
                    }
                })
                return field
            }

            private set

    }
}
