package unnamed

/**
 * Counter lives only in memory, so pacing restarts with each process.
 */
object InterstitialPacer {
    val instance: InterstitialPacer
        get() = this

    private var callCount = 0
    fun showInterstitialIfDue() {

        // Starts on the first call, then only every Nth call; the config is read only after the first call.
        if (callCount == 0 || callCount % (SessionManager.config?.interstitialCreditsEarnedIndex ?: 2) == 0) {
            ChallengePublisher.shared?.start()
        }

        callCount++
    }

}
