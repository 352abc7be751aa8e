/*
 * Turns native ad lifecycle events into analytics events. Loads, cache use, fresh-load use and
 * errors are always logged; a shown event is logged only for four known screen tags; impression,
 * click, close and ready are ignored. Callers get a lazily created shared instance through a
 * locked check in the companion.
 */
package unnamed

class NativeAdsListener : AdsListener {
    override fun onAdLoaded() {
        AnalyticsTracker.instance!!.logEvent(AnalyticsEvent2.NATIVE_ADS_LOADED)
    }

    override fun onAdImpression() {}
    override fun onAdClicked() {}
    override fun onAdClosed() {}
    override fun onAdReady() {}
    /**
     * Only "leaderboard", "giveaway_details", "giveaways" and "past_giveaways" map to events; a
     * null or any other tag logs nothing.
     */
    override fun onAdShown(tag: String?) {
        if (tag != null) {
            when (tag) {
                "leaderboard" -> {
                    AnalyticsTracker.instance!!
                        .logEvent(AnalyticsEvent2.NATIVE_ADS_SHOWN_AD_LEADERBOARD)
                }

                "giveaway_details" -> {
                    AnalyticsTracker.instance!!
                        .logEvent(AnalyticsEvent2.NATIVE_ADS_SHOWN_AD_GIVEAWAY_DETAILS)
                }

                "giveaways" -> {
                    AnalyticsTracker.instance!!
                        .logEvent(AnalyticsEvent2.NATIVE_ADS_SHOWN_AD_GIVEAWAYS)
                }

                "past_giveaways" -> {
                    AnalyticsTracker.instance!!
                        .logEvent(AnalyticsEvent2.NATIVE_ADS_SHOWN_AD_PAST_GIVEAWAYS)
                }
            }
        }
    }

    override fun onAdUsedCache() {
        AnalyticsTracker.instance!!.logEvent(AnalyticsEvent2.NATIVE_ADS_USED_CACHE)
    }

    override fun onAdUsedLoaded() {
        AnalyticsTracker.instance!!.logEvent(AnalyticsEvent2.NATIVE_ADS_USED_LOADED)
    }

    /**
     * Errors use a separate error logger, recording the raw code under ERROR_CODE rather than a
     * named event.
     */
    override fun onError(code: Int) {
        AnalyticsTracker
            .createEventLogger().logError(ErrorCode.ERROR_CODE, code)
    }

    companion object {
        private var instance: NativeAdsListener? = null
        /**
         * The first check avoids taking the lock once the instance exists; the second, under the
         * lock, stops two racing callers from each creating one.
         */
        fun getInstance(): NativeAdsListener? {
            if (instance == null) {
                synchronized(NativeAdsListener::class.java) {
                    if (instance == null) {
                        instance = NativeAdsListener()
                    }
                }
            }
            return instance
        }
    }
}
