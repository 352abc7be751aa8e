/*
 * Singleton that runs a waterfall of rewarded-ad providers and relays their events to registered
 * listeners on the main thread. init fills the provider list from the session config, gives each
 * provider a callback that feeds the shared state, and starts loading the first provider. When a
 * provider fails, loading moves to the next one in the list. When the list runs out, listeners are
 * told and the waterfall restarts from index 0. A successful load sets pendingShow, and
 * showPending then shows that ad. The state shared by all callbacks is currentIndex, canLoad,
 * pendingShow and retryCount.
 */
package unnamed

import unnamed.MainThreadRunner.runOnMainThread
import android.app.Activity
import com.brinofen.offerwall.view.GameEndingFragment
import com.brinofen.shared.viewModel.SharedViewModel

object AdManager2 {
    /**
     * Reset to 0 on every successful load. When every provider fails, the waterfall restarts only
     * if this is not 1, so the first time the list is used up (from 0) gives one restart and the
     * next time does not.
     */
    private var retryCount: Int = 0

    private val providers = mutableListOf<BaseRewardedManager>()

    private var listeners = mutableListOf<RewardedAdCallback>()

    private var pendingShow: Boolean = false
    /**
     * Index into providers of the provider now loading or holding the loaded ad. It goes up on
     * failure, and reloadAd sets it back to 0.
     */
    private var currentIndex: Int = 0
    private var activity: Activity? = null
    /**
     * Set false once an ad has loaded or rewarded. reloadAd does nothing while this is true.
     */
    private var canLoad: Boolean = true

    @Volatile
    private var initialized = false

    fun addListener(listener: RewardedAdCallback) {
        // Only one GameEndingFragment can be registered, and later ones are dropped. Any other
        // listener added twice is stored twice and notified twice.
        if (listener is GameEndingFragment) {
            if (listeners.any { it is GameEndingFragment }) {
                return
            }
        }
        listeners.add(listener)
    }

    fun removeListener(listener: RewardedAdCallback) {
        listeners.remove(listener)
    }

    fun isPendingShow(): Boolean {
        return pendingShow
    }

    /**
     * The argument is not used. It moves to the next provider in list order and starts its load.
     * It returns false when the current index is already the last one: with 3 providers, index 2
     * gives false, and an empty list gives false because 0 >= -1.
     */
    private fun advanceProvider(p: AdProvider): Boolean {
        if (currentIndex >= providers.size - 1) {
            return false
        }

        val next = providers[++currentIndex]
        next.loadAd()
        return true
    }

    fun canLoad(): Boolean {
        return canLoad
    }

    fun setCanLoad(canLoad: Boolean) {
        this.canLoad = canLoad
    }

    /**
     * Allows loading again and tells listeners that a new load is starting.
     */
    private fun resetLoadState() {
        this.canLoad = true
        dispatchAdLoad()
    }

    fun setPendingShow(pending: Boolean) {
        pendingShow = pending
    }

    /**
     * Only the first call takes effect, and its activity is kept. With an empty provider list
     * nothing is loaded.
     */
    fun init(activity: Activity) {
        if (!initialized) {
            initialized = true
            this.activity = activity
            loadProviders()
            bindProviders()
            // getOrNull keeps an empty provider list from throwing here.
            providers.getOrNull(currentIndex)?.loadAd()
        }
    }

    fun bindProviders() {
        for (p in providers) {
            p.callback = object : RewardedAdCallback {
                override fun onAdLoad() {
                    resetLoadState()
                }

                override fun onAdLoaded() {
                    setCanLoad(false)
                    setPendingShow(true)
                    retryCount = 0
                    dispatchAdLoaded()
                }

                override fun onRewarded() {
                    setCanLoad(false)
                    dispatchRewarded()
                }

                override fun onAdClosed() {
                    dispatchAdClosed()
                    reloadAd()
                }

                // Trace: listeners get onAdLoad and the next provider is tried. If none is left,
                // loading is blocked, onAdFailed is sent, and while retryCount is not 1 the
                // waterfall restarts at index 0.
                override fun onAdFailed(adProvider: AdProvider) {
                    resetLoadState()
                    setCanLoad(true)
                    if (!advanceProvider(adProvider)) {
                        setCanLoad(false)
                        dispatchAdFailed(adProvider)
                        if (retryCount != 1) {
                            reloadAd()
                            retryCount++
                        }
                    }
                }
            }

            // Passes the activity stored by init, which is still null if this runs before init.
            p.attach(activity)
        }
    }

    fun setViewModel(viewModel: SharedViewModel) {
        // Intentionally does nothing
    }

    fun dispatchAdLoaded() {
        // Each dispatch posts a shared Runnable object. The listener list is read when the task
        // runs, not when it is posted.
        runOnMainThread(DispatchAdLoadedTask)
    }

    fun dispatchAdClosed() {
        runOnMainThread(DispatchAdClosedTask)
    }

    fun dispatchAdFailed(adProvider: AdProvider) {
        runOnMainThread(Runnable { listeners.forEach { it.onAdFailed(adProvider) } })
        // Debug message, built but not written anywhere
        val message = "adFailed ${providers[currentIndex]} cli: $currentIndex"
    }

    fun dispatchAdLoad() {
        runOnMainThread(DispatchAdLoadTask)
    }

    fun dispatchRewarded() {
        runOnMainThread(DispatchRewardedTask)
    }

    private fun loadProviders() {
        // If the config asks for mopub and that name resolves, the single provider becomes the
        // whole list. Otherwise providersList is used in order, and names that fromProviderName
        // cannot resolve are skipped. A null config leaves the list empty.
        if (SessionManager.config?.shouldUseMopub == true) {
            AdProvider.fromProviderName(AdProvider.MOPUB.getProviderName())?.let {
                providers.add(it)
                return
            }
        }
        SessionManager.config?.providersList?.forEach { key ->
            AdProvider.fromProviderName(key)?.let { providers.add(it) }
        }
    }

    /**
     * Returns without loading while canLoad is true; otherwise it restarts the waterfall from the
     * first provider.
     */
    fun reloadAd() {
        if (canLoad) return
        // Debug message, built but not written anywhere
        val message = "reloadAd${providers[currentIndex]} cli: $currentIndex"
        currentIndex = 0
        providers[currentIndex].loadAd()
    }

    /**
     * Shows the ad of the provider at currentIndex, the one whose load succeeded. Clearing the
     * flag means each loaded ad is shown once. It returns whether a show was requested.
     */
    fun showPending() : Boolean {
        if (pendingShow) {
            providers[currentIndex].showAd()
            pendingShow = false
            return true
        }

        return false
    }

    /**
     * Listeners runnables
     */

    object DispatchAdLoadedTask : Runnable {
        override fun run() {
            listeners.forEach { it.onAdLoaded() }
        }
    }

    object DispatchAdLoadTask : Runnable {
        override fun run() {
            listeners.forEach { it.onAdLoad() }
        }
    }

    object DispatchAdClosedTask : Runnable {
        override fun run() {
            listeners.forEach { it.onAdClosed() }
        }
    }

    object DispatchRewardedTask : Runnable {
        override fun run() {
            listeners.forEach { it.onRewarded() }
        }
    }
}
