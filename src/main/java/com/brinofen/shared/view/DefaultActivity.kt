/*
 * Hosts the app's main screen. onCreate shows the splash, starts the ad loaders, Branch link
 * handling and session tracking, and registers the activity with the session, survey and toolbar
 * listeners. When the splash finishes, onFinalize completes setup: tabs if not yet built, deferred
 * pairing, foreground-time tracking, push registration, the game socket, surveys and extra
 * screens. It then sets splashDidFinalize, which gates popping to root and the resume path in
 * onStart. Hearts come from a rewarded-video flow that runs from the lives dialog through
 * AdManager2 to onRewarded and the view model, which then refreshes the toolbar lives view and
 * notifies UserHeartsObserver instances. onStop pauses the foreground ticker, may upload
 * ad-session counters and disconnects the socket, and onStart resumes tracking after a trip to the
 * background.
 */
package com.brinofen.shared.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.NavigationUI
import com.brinofen.R
import com.brinofen.base.view.BaseActivity
import com.brinofen.leaderboard.view.LeaderboardHistoryFragment
import com.brinofen.offerwall.view.OfferwallFragment
import com.brinofen.offerwall.view.OurOfferwallFragment
import com.brinofen.offerwall.view.TutorialFirstTimerDialogFragment
import com.brinofen.offerwall.view.offerwalls.SurveysListFragment
import com.brinofen.profile.view.ContactUsFragment
import com.brinofen.profile.view.EditProfileFragment
import com.brinofen.profile.view.NotificationsFragment
import com.brinofen.profile.view.ProfileFragment
import com.brinofen.profile.view.UserReferralsFragment
import com.brinofen.shared.view.customViews.GivvyBottomNavigationView
import com.brinofen.shared.view.customViews.GivvyToolbar
import com.brinofen.shared.view.promo.PromoFeatureViewPagerFragment
import com.brinofen.shared.viewModel.SharedViewModel
import com.brinofen.splash.view.CurrencyLanguageFragment
import com.brinofen.splash.view.SplashFragment
import com.brinofen.splash.viewModel.SplashViewModel
import com.facebook.Profile
import com.facebook.internal.ImageRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.tapjoy.Tapjoy
import com.tapr.sdk.TRPlacement
import com.tapr.sdk.TapResearch
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import java.io.IOException
import java.util.UUID
import unnamed.ActivityTracker
import unnamed.AdLoaders
import unnamed.AdSessionStore
import unnamed.AdProvider
import unnamed.AdManager2
import unnamed.AdsConfig
import unnamed.AnalyticsEvent2
import unnamed.AnalyticsTracker
import unnamed.BadgeInfo
import unnamed.Config
import unnamed.ConsentFlow
import unnamed.RewardDialogManager
import unnamed.FcmRegistrar
import unnamed.ForegroundTracker
import unnamed.GameHintType
import unnamed.GameSocketManager
import unnamed.ChestUpdateHandler
import unnamed.HeartsUpdateHandler
import unnamed.HostTabObserver
import unnamed.LivesListener
import unnamed.LivesState
import unnamed.LivesToolbarListener
import unnamed.Login
import unnamed.LoadingFragment
import unnamed.MainTabsController
import unnamed.MainThreadRunner
import unnamed.MoPubConsentManager
import unnamed.ObserverFactory
import unnamed.PollfishSurveyManager
import unnamed.RewardedAdCallback
import unnamed.RewardedAdManager
import unnamed.RewardedFlow
import unnamed.SessionManager
import unnamed.SessionTracker
import unnamed.SurveyCallbacks
import unnamed.TapResearchManager
import unnamed.ToolbarEventsListener
import unnamed.User
import unnamed.hideKeyboard
import unnamed.UserHeartsObserver
import unnamed.AppNavigationListener
import unnamed.ConfirmationDialog

class DefaultActivity : BaseActivity(), NavController.OnDestinationChangedListener, AppNavigationListener, ToolbarEventsListener, SessionManager.Observer, LivesListener, LivesToolbarListener, RewardedAdCallback, SurveyCallbacks {
    /**
     * Set by startTrackingForegroundTime; onStop persists dailyForegroundTime only once this is
     * true, so a zero count is not written before the stored value was loaded.
     */
    private var startedTracking: Boolean = false
    /**
     * Set when Branch delivers params before any user is logged in; pairUserIfNeeded consumes it
     * in onFinalize and clears it.
     */
    private var shouldPairLater: Boolean = false
    /**
     * Filled from the Branch referring params; stays null when the key is absent or not a string,
     * because those lookups swallow the exception.
     */
    private var pairingId: String? = null
    private var appName: String? = null
    private var referralId: String? = null
    /**
     * Read from the view model in onCreate; on a first session initialize is deferred until
     * onFinalize.
     */
    private var isFirstSession: Boolean = false

    /**
     * Guards initialize so the action bar and tabs are set up once, either in onCreate or in
     * onFinalize.
     */
    private var isInitialized: Boolean = false
    /**
     * Set in onStop; a pending foreground tick checks it to end its chain, and onStart uses it to
     * know tracking must restart.
     */
    private var wentToBackground: Boolean = false
    /**
     * Posts the foreground-time ticks; onStop clears every callback on it.
     */
    private val handler = Handler()
    /**
     * Seconds of foreground time for the day, loaded from and saved back to the view model.
     */
    private var dailyForegroundTime: Int = 0
    private var hostTabObserverList : MutableList<HostTabObserver>? = null
    /**
     * Last hint or badge dialog shown by showRewadedInfo; onStop dismisses it with state loss
     * allowed.
     */
    private var currentDialog: TutorialFirstTimerDialogFragment? = null

    private var mPlacement: TRPlacement? = null
    /**
     * Intent captured in onCreate and reused by restartActivity to start a fresh instance.
     */
    private var startIntent: Intent? = null
    /**
     * Set by restartActivity so the outgoing instance's onStop leaves the game socket connected.
     */
    private var dontStopSocket: Boolean = false
    /**
     * Becomes true at the end of onFinalize; popToRoot, root-destination popping and the onStart
     * resume path all wait for it.
     */
    private var splashDidFinalize: Boolean = false
    /**
     * Created on the first addUserHeartsObserver; null means no observer was ever added.
     */
    private var userHeartsObserverList: MutableList<UserHeartsObserver>? = null

    @Volatile var branchFetched: Boolean = false
    var tabManager = MainTabsController(this, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default)
        MobileAds.initialize(this, AdsInitializationListener)
        // The flags come from the view model, which onConfigChanged updates later, so loaders
        // built here use the values stored before this launch.
        AdLoaders.initialize(viewModel.getShouldUseAdmob(), viewModel.getShouldUseMopub())
        handleBranch()
        SessionTracker.start()
        // The splash goes up before first-session handling, which may build the tabs underneath
        // it.
        fragmentNavigator.showSplash(R.id.splashFragment, true)
        handleOnCreateAccordingFirstSession()
        SessionManager.addObserver(this)
        PollfishSurveyManager.instance.addObserver(this)
        findViewById<GivvyToolbar>(R.id.givvyToolbar).setEventsListener(this)
        findViewById<GivvyToolbar>(R.id.givvyToolbar).setLivesToolbarListener(this)
        // Kept so restartActivity can relaunch with the same intent.
        startIntent = intent
    }

    /**
     * Releases each ad loader that exists and unregisters from survey callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdLoaders.admobLoader?.onDestroy()
        AdLoaders.mopubLoader?.onDestroy()
        AdLoaders.facebookLoader?.onDestroy()
        AdLoaders.mediationLoader?.onDestroy()
        PollfishSurveyManager.instance.removeObserver(this)
    }

    override fun onAdLoad() {
    }

    override fun onAdLoaded() {
    }

    override fun removePollfish() {
    }

    /**
     * Runs after a rewarded video; only the VIDEO_FOR_MORE_LIVES flow, set in onLivesClicked, asks
     * the view model to grant a heart, and any other flow is ignored.
     */
    fun handleRewardForHearts() {
        when (RewardedAdManager.instance.rewardedFlow) {
            RewardedFlow.VIDEO_FOR_MORE_LIVES -> {
                viewModel.watchVideoForHeart().observe(
                    this,
                    ObserverFactory.create(
                        {
                            val text = getString(R.string.successfully_watched_video_for_hearts)
                            val dismiss = getString(R.string.okay)
                            val drawable = resources.getDrawable(R.drawable.ic_unlocked)
                            // Dismissing this dialog is what refreshes the toolbar lives view and
                            // notifies hearts observers, so that update waits for the user's tap.
                            val dialog = ConfirmationDialog(
                                this,
                                text,
                                dismiss,
                                false,
                                "",
                                false,
                                {
                                    handleHeartsTimerAndHeartsViewShowing()
                                    notifyUserHeartsObservers()
                                },
                                null,
                                drawable
                            ).build()
                            dialog.show()
                        },
                        null,
                        WatchVideoErrorCallback,
                        false
                    )
                )
            }
            else -> {}
        }

    }

    /**
     * A failed ad ends the lives flow: the activity stops listening to AdManager2 and reloads
     * hearts from the server so the toolbar matches.
     */
    override fun onAdFailed(adProvider: AdProvider) {
        AdManager2.removeListener(this)
        getUserHearts()
    }

    override fun onAdClosed() {
        super.onAdClosed()
    }

    /**
     * The list accepts duplicates, so adding the same observer twice makes it receive each update
     * twice.
     */
    fun addUserHeartsObserver(observer: UserHeartsObserver){
        if(userHeartsObserverList == null){
            this.userHeartsObserverList = mutableListOf()
        }
        this.userHeartsObserverList?.add(observer)
    }

    fun removeUserHeartsObserver(observer: UserHeartsObserver){
        this.userHeartsObserverList?.remove(observer)
    }

    /**
     * Calls onHeartsUpdate on each observer in insertion order; nothing happens while no observer
     * was ever added.
     */
    private fun notifyUserHeartsObservers(){
        if(userHeartsObserverList != null){
            for  (user in userHeartsObserverList!!){
                user.onHeartsUpdate()
            }
        }
    }

    /**
     * Its action registers this activity with AdManager2 and marks the flow as
     * VIDEO_FOR_MORE_LIVES before showing an ad, so onRewarded knows to grant a heart.
     */
    override fun onLivesClicked(livesState: LivesState){
        RewardDialogManager.showLivesDialog(livesState, this, {
            AdManager2.addListener(this)
            RewardedAdManager.instance.rewardedFlow = RewardedFlow.VIDEO_FOR_MORE_LIVES
            playAd()
        })
    }

    /**
     * The Branch callback stores the referral, pairing and app-name params. For a logged-in user
     * it sends them at once; otherwise it saves them for use after login.
     */
    private fun handleBranch() {
        Branch.getInstance().initSession(object : Branch.BranchUniversalReferralInitListener {
            override fun onInitFinished(branchObject: BranchUniversalObject?, properties: LinkProperties?, e: BranchError?) {
                // Set before parsing, so the flag is true even when the params lack every key.
                this@DefaultActivity.branchFetched = true
                // get throws for a missing key and the cast fails for a non-string value; either
                // way the field keeps its previous value.
                try {
                    referralId = Branch.getInstance().latestReferringParams.get("referralId") as String
                } catch (t: Throwable) {
                }

                try {
                    pairingId = Branch.getInstance().latestReferringParams.get("pairingId") as String
                } catch (t: Throwable) {
                }

                try {
                    appName = Branch.getInstance().latestReferringParams.get("appName") as String
                } catch (t: Throwable) {
                }

                try {
                    val pairingIdLogger = "PairingId ${pairingId}"
                    val appNameLogger =  "appName ${appName}"
                    val user = SessionManager.user

                    // A non-empty user id means a session already exists, so the referrer and pair
                    // go to the server immediately.
                    if (!TextUtils.isEmpty(user?.userId)) {
                        val viewModel = ViewModelProviders.of(this@DefaultActivity).get(SplashViewModel::class.java)
                        if (referralId != null) {
                            viewModel.setReferrer(referralId!!).observe(this@DefaultActivity, ObserverFactory.create(
                                ReferrerResultCallback,
                                null,
                                ReferrerErrorCallback,
                                false,
                                false))
                        }
                        if (pairingId != null) {
                            // A missing appName is sent as the literal missing_app_name.
                            viewModel.setPair(pairingId!!, appName ?: "missing_app_name").observe(this@DefaultActivity, ObserverFactory.create(
                                PairResultCallback,
                                null,
                                PairErrorCallback,
                                false,
                                false))
                        }
                    } else {
                        // Without a user, the referrer id is persisted and pairing waits for
                        // pairUserIfNeeded. Here viewModel is the activity's own view model,
                        // because the SplashViewModel local exists only inside the if block.
                        if (referralId != null) {
                            viewModel.persistReferrerId(referralId!!)
                        }
                        shouldPairLater = true
                    }
                    if(referralId != null){
                        val sharedViewModel : SharedViewModel = ViewModelProviders.of(this@DefaultActivity).get(SharedViewModel::class.java)
                        // Any referral id, logged in or not, sets the activity view model's
                        // referral-verify flag.
                        viewModel.setShouldShowReferralVerifyNumber(true)
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        })
    }

    private fun handleBranchSiteRepairing() {

        var email = ""
        var password = ""

        try {
            email = Branch.getInstance().latestReferringParams.get("username") as String
        } catch (t: Throwable) {
        }

        try {
            password = Branch.getInstance().latestReferringParams.get("password") as String
        } catch (t: Throwable) {
        }

        Log.wtf("BRANCH", "fetched email $email")
        val currentEmail = SessionManager.user?.email

        if (!TextUtils.isEmpty(email) &&
            !TextUtils.isEmpty(password) &&
            currentEmail != null &&
            currentEmail.isNotEmpty() &&
            !currentEmail.equals(email, ignoreCase = true)
        ) {
            if (SessionManager.user?.canUnpair == true) {
                fragmentNavigator.showRepairChangeAccount(email, password, R.id.splashFragment, true)
            }
        }

    }

    /**
     * A survey closed or completed, so credits are reloaded to show any reward.
     */
    override fun onClosed() {
        viewModel.getUserCredits()
    }

    override fun onCompleted() {
        viewModel.getUserCredits()
    }

    /**
     * Returning users get the tabs built now. First-session users see the information popup first
     * and get initialize later from onFinalize, where isInitialized prevents a second run.
     */
    private fun handleOnCreateAccordingFirstSession(){
        isFirstSession = viewModel.isFirstSession()

        if (!isFirstSession){
            isInitialized = true
            initialize()
        }else{
            showInformationFragment()
        }

        // Keeps the toolbar XP in step with coin updates even before initialize has run.
        viewModel.onCoinsUpdates()?.observe(this, ObserverFactory.create(onSuccess = {
            findViewById<GivvyToolbar>(R.id.givvyToolbar).setCurrentXP(it)
        }))
    }

    /**
     * Builds the action bar, bottom navigation and tab controller with the earn-credits tab
     * selected, then hooks up the coin displays. It must run once only, which isInitialized
     * enforces.
     */
    private fun initialize() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        findViewById<GivvyBottomNavigationView>(R.id.bottomNavigationView).setOnBottomNavigationEventsListener(this)

        tabManager.apply {
            currentController = earnCreditsController
        }

        // Goes through the same tab-selection path as a user tap.
        onTabChange(GivvyBottomNavigationView.Tab.EARN_CREDITS)
        setupCoinsUpdated()
    }

    private fun setupCoinsUpdated() {
        val coinsEvent = viewModel.onCoinsUpdates()
        coinsEvent?.observe(this, ObserverFactory.create(onSuccess = {coins ->
            findViewById<GivvyToolbar>(R.id.givvyToolbar).setCurrentXP(coins)
        }))


        val coinIncreaseEvent = viewModel.onCoinsIncreaseUpdates()
        // Only positive increases animate: a floating +N XP view rises 230 px and fades over 1000
        // ms, and then the toolbar counts the coins in. Zero or negative values are ignored.
        coinIncreaseEvent.observe(this, ObserverFactory.create(onSuccess = {
            val coins = it
            if(it > 0){
                val view: ConstraintLayout = generateCoinIncreaseView(coins)
                view.animate().translationY(-230f).alpha(0f).withEndAction {
                    findViewById<GivvyToolbar>(R.id.givvyToolbar).onCoinsIncrease(coins)
                }.duration = 1000
            }
        }))
    }

    /**
     * Inflates the +N XP badge, adds it to the root layout and positions it with ConstraintSet. A
     * generated id is assigned because ConstraintSet connects views by id, and clone copies the
     * current constraints of all children so that applyTo changes only this view's placement.
     */
    private fun generateCoinIncreaseView(coinsAmount: Int): ConstraintLayout {
        val parentLayout = findViewById<ConstraintLayout>(R.id.rootConstraintLayout)
        val view = layoutInflater.inflate(R.layout.constraint_screen_xp_get, null) as ConstraintLayout
        view.elevation = 5f
        parentLayout.addView(view)
        val title = view.findViewById<TextView>(R.id.coinsCountTextView)
        title.text = "+$coinsAmount XP"
        val viewId = View.generateViewId()
        view.id = viewId
        val constraint = ConstraintSet()
        constraint.apply {
            clone(parentLayout)
            // The top sits 160 px below centerView's bottom and the start 30 px past endView's
            // start; ConstraintSet.connect margins are in pixels.
            connect(viewId, ConstraintSet.TOP, R.id.centerView, ConstraintSet.BOTTOM, 160)
            connect(viewId, ConstraintSet.START, R.id.endView, ConstraintSet.START, 30)
            applyTo(parentLayout)
        }
        return view
    }

    /**
     * The refill timer ran out, so hearts are reloaded from the server.
     */
    override fun onLivesTimeEnd(){
        getUserHearts()
    }

    /**
     * Root destinations (Giveaways, Offerwall, Leaderboard, invite_friend) switch the toolbar to
     * profile mode, load the profile photo if the toolbar has none and log an analytics event.
     * Once the splash has finalized, they also pop every fragment above the tab. All other
     * destinations put the toolbar in back mode.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The action bar is re-wired to the controller on every change and its title is then
        // hidden.
        NavigationUI.setupActionBarWithNavController(this, controller)
        supportActionBar?.setDisplayShowTitleEnabled(false)
            if (destination.label == "Giveaways" || destination.label == "Offerwall" || destination.label == "Leaderboard" || destination.label == "invite_friend") {
                if (this.splashDidFinalize) {
                    // super.onBackPressed bypasses this class's override, so fragments are popped
                    // without their own back hooks or toolbar changes.
                    while (this.getTopFragment() != null) {
                        super.onBackPressed()
                    }
                }
                findViewById<GivvyToolbar>(R.id.givvyToolbar).setProfileState()

                if (SessionManager.isLoggedIn) {
                    var url = SessionManager.user?.photo
                    if (findViewById<GivvyToolbar>(R.id.givvyToolbar).photo.isEmpty() && url != null && url.isNotEmpty()) {
                        findViewById<GivvyToolbar>(R.id.givvyToolbar).loadProfileImage(url)
                    }
                }

                when (destination.label) {
                    "Offerwall" -> AnalyticsTracker.instance.logEvent(AnalyticsEvent2.OFFERWALL_OPENED)
                    "Giveaways" -> AnalyticsTracker.instance.logEvent(AnalyticsEvent2.GIVEAWAYS_OPENED)
                    "Leaderboard" -> AnalyticsTracker.instance.logEvent(AnalyticsEvent2.LEADERBOARD_OPENED)
                    "Exchange" -> AnalyticsTracker.instance.logEvent(AnalyticsEvent2.EXCHANGE_OPENED)
                    "invite_friend" -> AnalyticsTracker.instance.logEvent(AnalyticsEvent2.INVITE_TAB_OPENED)
                }

            } else {
                findViewById<GivvyToolbar>(R.id.givvyToolbar).setBackState()
            }
    }

    /**
     * The toolbar's back arrow behaves exactly like the system back button.
     */
    override fun onBackClick() {
        onBackPressed()
    }

    /**
     * Writes nothing to outState and skips super, so fragments and views save no state for
     * recreation.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {

    }

    /**
     * Closes the keyboard first. With no top fragment, the tab controller pops or finishes.
     * Otherwise the fragment may consume the press; if it does not, profile-related fragments
     * restore the toolbar's profile state before the system pops. Errors raised while handling the
     * press are swallowed.
     */
    override fun onBackPressed() {
        findViewById<GivvyToolbar>(R.id.givvyToolbar).hideKeyboard()
        try {
            val topFragment = getTopFragment()
            if (topFragment == null) {
                tabManager.popOrFinish()
            } else {
                if (topFragment is SplashFragment) {
                    finish()
                }
                if (!topFragment.onBackPressed()) {
                    when (topFragment) {
                        is ProfileFragment,
                        is LeaderboardHistoryFragment,
                        is PromoFeatureViewPagerFragment,
                        is SurveysListFragment,
                        is OurOfferwallFragment -> {
                            findViewById<GivvyToolbar>(R.id.givvyToolbar).setProfileState()
                        }
                    }
                    super.onBackPressed()
                }
            }
        } catch (t: Throwable) {
        }
    }

    /**
     * Ignores the tap when the profile or a screen reached from it is already on top, so the
     * profile is not pushed twice. Otherwise it logs the event, shows the profile and switches the
     * toolbar to back mode.
     */
    override fun onProfileClick() {

        val curr = getTopFragment()
        if (curr is ProfileFragment) {
            return
        }
        if (curr is EditProfileFragment) {
            return
        }
        if (curr is NotificationsFragment) {
            return
        }
        if (curr is ContactUsFragment) {
            return
        }
        if (curr is UserReferralsFragment) {
            return
        }
        if (curr is CurrencyLanguageFragment) {
            return
        }

        AnalyticsTracker.instance.logEvent(AnalyticsEvent2.PROFILE_OPENED)
        fragmentNavigator.showProfile(R.id.profileFragment, true)
        findViewById<GivvyToolbar>(R.id.givvyToolbar).setBackState()
    }

    /**
     * The session user changed, so the lives view is re-evaluated and a non-null photo URL is
     * reloaded into the toolbar.
     */
    override fun onChange(user: User?) {
        super.onChange(user)
        handleHeartsTimerAndHeartsViewShowing()
        if(user != null){
            val url = user.photo

            if(url != null){ findViewById<GivvyToolbar>(R.id.givvyToolbar).loadProfileImage(url) }
        }
    }

    override fun onEarnedCoins(coins: Int) {
        super.onEarnedCoins(coins)
    }

    /**
     * Derives the ad loader flags from the new config. AdMob defaults to on when the config or
     * flag is missing. MoPub is on only when the flag is true and a consent manager exists and
     * reports consent. For example, a null config gives AdMob true and MoPub false.
     */
    override fun onConfigChanged(config: Config?) {
        super.onConfigChanged(config)
        val shouldUseAdmob =  config?.shouldUseAdMobLoader ?: true
        val shouldUseMopub = when (config?.shouldUseMopub) {
            false -> false
            null -> false
            true -> {

                (MoPubConsentManager.getInstance(this)?.hasConsent() ?: false)
            }
        }
        this.viewModel.setShouldUseAdmob(shouldUseAdmob)
        this.viewModel.setShouldUseMopub(shouldUseMopub)

        // The advertising id is sent only while the view model reports it as unsent.
        if (!this.viewModel.getAAIDSent()) {
            this.sentAAID()
        }
    }

    /**
     * The advertising-id lookup blocks on Google Play services, so it runs off the main thread.
     * Play services errors and IOException leave adInfo null, and nothing is sent; a null id is
     * caught as a NullPointerException.
     */
    private fun sentAAID() {
        MainThreadRunner.runOffMainThread(Runnable {
            var adInfo: AdvertisingIdClient.Info? = null
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this)
            } catch (e: GooglePlayServicesNotAvailableException) {
            } catch (e: GooglePlayServicesRepairableException) {
            } catch (e: IOException) {
            }


            if (adInfo != null) {
                try {
                    adInfo?.let {
                        viewModel.sendAAID(it.id!!)
                    }
                } catch (e: NullPointerException){

                }

            }
        })
    }

    /**
     * Called when the splash finishes with a login. The steps run in order, and splashDidFinalize
     * flips last, so popping the back stack to root stays off until everything above has run.
     */
    override fun onFinalize(login: Login) {

        if (!isInitialized) {
            initialize()
        }

        pairUserIfNeeded()
        startTrackingForegroundTime()
        FcmRegistrar.register(this)
        GameSocketManager.initSocket()


        val user = SessionManager.user

        if (user != null){
            findViewById<GivvyToolbar>(R.id.givvyToolbar).loadProfileImage(user.photo ?: "")
            // Starts the survey SDK, which then reports whether it has a survey
            PollfishSurveyManager.instance.showSurvey(this, user.userId.orEmpty())
        }
        TapResearch.getInstance().initPlacement(AdsConfig.tapResearchPlacement, TapResearchManager)

        updateFacebookProfile()
        presentAdditionalScreensIfNeeded(login)
        handleBranchSiteRepairing()
        splashDidFinalize = true
    }

    /**
     * Sends the pairing that Branch delivered before login; clearing shouldPairLater makes it run
     * once per deferral.
     */
    private fun pairUserIfNeeded() {
        if(this.shouldPairLater && pairingId != null){
            val splashViewModel = ViewModelProviders.of(this@DefaultActivity).get(SplashViewModel::class.java)
            splashViewModel.setPair(pairingId!!, appName ?: "missing_app_name").observe(this, ObserverFactory.create(
                PairSuccessCallback,
                null,
                PairFailureCallback,
                false,
                false))
            this.shouldPairLater = false
        }
    }

    /**
     * Loads the stored seconds before the first tick, so counting continues from the saved total.
     */
    private fun startTrackingForegroundTime() {
        this.startedTracking = true
        this.dailyForegroundTime = this.viewModel.getDailyForegroundTime()
        scheduleForegroundTimeCheck()
    }

    /**
     * Posts one tick 10 s ahead and re-posts from inside it, forming a chain that stops only when
     * a tick sees wentToBackground or onStop clears the handler.
     */
    private fun scheduleForegroundTimeCheck() {
        // adds 10 seconds of foreground time on every tick
        this.handler.postDelayed({
            if (this.wentToBackground) {
                this.handler.removeCallbacksAndMessages(null)
                return@postDelayed
            }
            this.dailyForegroundTime += 10
            // Integer division: 590 s gives 9 minutes and 600 s gives 10, so the log check sees
            // whole minutes only.
            val minutes = this.dailyForegroundTime / 60
            if (this.viewModel.shouldLogForegroundTime(minutes)) {
                this.viewModel.logDailyActiveForegroundTime(minutes).observe(this@DefaultActivity, ObserverFactory.create({
                    // After a successful log, the TIMING hint is shown once; it is marked as shown
                    // even when a survey blocked it, so it will not appear later.
                    if (!this@DefaultActivity.viewModel.hasShownForegroundTimeExplanation()) {
                        val surveyShowing = (PollfishSurveyManager.instance.surveyShowing ?: false)
                        if (!surveyShowing) {
                            this@DefaultActivity.showRewadedInfo(GameHintType.TIMING)
                        }
                        this@DefaultActivity.viewModel.setShownForegroundTimeExplanation()
                    }
                }))
            }
            this.scheduleForegroundTimeCheck()
        }, 10000)
    }


    /**
     * When AdManager2.showPending returns false, no ad could be shown, and the user gets a no-ads
     * dialog instead.
     */
    private fun playAd() {
        if (!AdManager2.showPending()) {
            val title = getString(R.string.no_ads_available)
            val dismiss = getString(R.string.okay)
            val dialog = ConfirmationDialog(this, title, dismiss, false, "", true).build()
            dialog.show()
        }
    }

    /**
     * Reloads hearts, then notifies observers and re-evaluates the lives view; the returned hearts
     * value is not read here.
     */
    private fun getUserHearts() {
        viewModel.getUserHearts().observe(this, ObserverFactory.create({ userHearts ->
            notifyUserHeartsObservers()
            handleHeartsTimerAndHeartsViewShowing()
        }))
    }

    override fun onUserHeartsUpdated() {
        super.onUserHeartsUpdated()
        handleHeartsTimerAndHeartsViewShowing()
        // Besides the toolbar, HeartsUpdateHandler is also told about the update.
        HeartsUpdateHandler.onUpdated(this)
    }

    /**
     * The lives view shows when an OfferwallFragment is on top or the earn-credits tab is
     * selected. With a refill pending, the countdown starts and the view is otherwise left as it
     * is; without one, it is hidden.
     */
    private fun handleHeartsTimerAndHeartsViewShowing() {
        if (SessionManager.user?.isHeartRefillPending == true) {
            findViewById<GivvyToolbar>(R.id.givvyToolbar).handleLivesCountdown()
            if (getTopFragment() is OfferwallFragment) {
                showLivesInToolbar()
            } else {
                if (tabManager.isEarnCreditsSelected()) {
                    showLivesInToolbar()
                }
            }
        } else {
            if (getTopFragment() is OfferwallFragment) {
                showLivesInToolbar()
            } else {
                if (tabManager.isEarnCreditsSelected()) {
                    showLivesInToolbar()
                } else {
                    hideLivesInToolbar()
                }
            }
        }
    }
    /**
     * Notifies each registered host tab observer; does nothing while the list is null.
     */
    fun offerwallHostFragmentSelected() {
        hostTabObserverList?.forEach {
            it.onHostTabSelected()
        }
    }

    /**
     * The toolbar lookup is nullable, so these helpers do nothing when it is absent.
     */
    fun showLivesInToolbar() {
        val toolbar = findViewById<GivvyToolbar?>(R.id.givvyToolbar)
        toolbar?.showLivesView()
    }

    fun setBackState() {
        val toolbar = findViewById<GivvyToolbar?>(R.id.givvyToolbar)
        toolbar?.setBackState()
    }

    fun hideLivesInToolbar() {
        val toolbar = findViewById<GivvyToolbar?>(R.id.givvyToolbar)
        toolbar?.hideLivesView()
    }

    /**
     * Does nothing before the splash finalizes. Afterwards it pops every fragment above the tab,
     * skipping their back hooks, and returns the toolbar to profile mode.
     */
    fun popToRoot() {
        if (this.splashDidFinalize) {
            while (this.getTopFragment() != null) {
                super.onBackPressed()
            }
            findViewById<GivvyToolbar>(R.id.givvyToolbar).setProfileState()
        }
    }

    /**
     * Relaunches with the intent from onCreate; dontStopSocket keeps this instance's later onStop
     * from disconnecting the game socket.
     */
    fun restartActivity() {
        this.finish()
        this.dontStopSocket = true
        this.startActivity(this.startIntent)
    }

    /**
     * The ad delivered its reward, so hearts are granted for the lives flow.
     */
    override fun onRewarded() {
        this.handleRewardForHearts()
    }

    override fun onAvailable() {

    }

    /**
     * After a trip to the background, and only once the splash has finalized, restarts foreground
     * tracking, rejoins the socket and reloads credits. Badge and withdrawal-status observers are
     * attached on each start.
     */
    override fun onStart() {
        super.onStart()
        Tapjoy.onActivityStart(this)
        if (this.wentToBackground && this.splashDidFinalize) {
            this.startTrackingForegroundTime()
            GameSocketManager.joinSocket(false)
            this.wentToBackground = false
            viewModel.getUserCredits()
        }
        viewModel.onWonBadgeUpdate().observe(this, ObserverFactory.create(onSuccess =  {
            showRewadedInfo(GameHintType.BADGE, it)
        }))

        viewModel.getWithdrawStatusUpdate().observe(this, ObserverFactory.create(onSuccess = {
            RewardDialogManager.showWithdrawalStatus(this, it.email ?: "", it.status ?: "", it.paid ?: false)
        }))
    }

    /**
     * Stops the ticker and saves its count, marks the background state, dismisses the hint dialog,
     * uploads ad-session counters when the AdMob loader is off, and disconnects the game socket
     * unless a restart asked to keep it. Errors are swallowed.
     */
    override fun onStop() {
        super.onStop()
        Tapjoy.onActivityStop(this)
        try {
            this.handler.removeCallbacksAndMessages(null)
            if (this.startedTracking) {
                viewModel.setDailyForegroundTime(this.dailyForegroundTime)
            }
            this.wentToBackground = true
            ChestUpdateHandler.onUpdated(this)
            currentDialog?.dismissAllowingStateLoss()
            if (SessionManager.config?.shouldUseAdMobLoader == false) {
                val uuid = AdSessionStore.adSessionId
                if (uuid != null) {
                    viewModel.sendAdSessionData(AdSessionStore.adSessionDataMap, uuid.toString()).observe(this, ObserverFactory.create({
                        // Only a successful upload starts a new session id and zeroes the five
                        // bucket counts; after a failure they are kept for the next stop.
                        if(it.isSuccessful){
                            AdSessionStore.adSessionId = UUID.randomUUID()
                            AdSessionStore.adSessionDataMap["max"] = 0
                            AdSessionStore.adSessionDataMap["high"] = 0
                            AdSessionStore.adSessionDataMap["medium"] = 0
                            AdSessionStore.adSessionDataMap["low-medium"] = 0
                            AdSessionStore.adSessionDataMap["low"] = 0
                        }
                    }))
                }
            }
            GameSocketManager.setLastPingNanos(-1L)
            GameSocketManager.cancelPendingCallbacks()
            if (!this.dontStopSocket) {
                GameSocketManager.getSocket()?.disconnect()
                GameSocketManager.setInitialized(false)
                dontStopSocket = false
            }
            ForegroundTracker.markBackground()
        } catch (t: Throwable) {
        }
    }

    override fun onResume() {
        super.onResume()
        ActivityTracker.getInstance().onActivityResumed(this)
    }

    override fun onPause() {
        ActivityTracker.getInstance().onActivityPaused()
        super.onPause()
    }

    /**
     * Request 998 with RESULT_OK broadcasts CameraTakePictureAction. Request 999 with RESULT_OK
     * broadcasts ImageFromGalleryAction carrying the picked URI string, which is null when no data
     * came back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 998 && resultCode == Activity.RESULT_OK) {
            val cameraIntent = Intent("CameraTakePictureAction")
            LocalBroadcastManager.getInstance(this).sendBroadcast(cameraIntent)
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 999) {
            val galleryIntent = Intent("ImageFromGalleryAction")
            galleryIntent.putExtra("imageUriString", data?.dataString)
            LocalBroadcastManager.getInstance(this).sendBroadcast(galleryIntent)
        }
    }

    /**
     * For request 1000, isGranted is true only when the first result is granted; an empty result
     * from a cancelled request gives false.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000) {
            Intent("CameraPermissionAction").apply { putExtra("isGranted", grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) }.also { intent ->
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
        }
    }

    override fun onTabChange(currentTab: GivvyBottomNavigationView.Tab) {
        tabManager.selectTab(currentTab)
    }

    /**
     * Re-tapping the current tab pops every fragment above it, resets the toolbar and returns the
     * tab to its start destination.
     */
    override fun onSameTabPress(currentTab: GivvyBottomNavigationView.Tab) {
        while (this.getTopFragment() != null) {
            super.onBackPressed()
        }
        findViewById<GivvyToolbar>(R.id.givvyToolbar).setProfileState()
        tabManager.popToStartDestination()
    }

    /**
     * Builds a 300x300 Facebook profile picture URI and sends it to the view model only when it
     * differs from the stored photo.
     */
    private fun updateFacebookProfile() {
        val profile = Profile.getCurrentProfile()

        if(profile != null){

            val pictureUri: Uri? = ImageRequest.getProfilePictureUri(profile.id, 300, 300)
            val user = SessionManager.user

            if(pictureUri != null && user != null){
                if(user.photo != pictureUri.toString()){
                    viewModel.updateUserPhoto(pictureUri.toString())
                }
            }
        }
    }

    /**
     * Site-account users go to the introduction when a social login is still needed, or else to
     * account creation when required. Other users reach the consent check; the prompt, information
     * popup, rating and new-app dialogs follow only when a consent manager exists and
     * showConsentDialog returns false.
     */
    private fun presentAdditionalScreensIfNeeded(user: Login) {
        if (user.user?.checkForSiteAccount == true) {
            if (user.user.needToMakeSocialLogin) {
                this.fragmentNavigator.showIntroduction(R.id.splashFragment, true, user.user.needToCreateSiteAccount)
            } else if (user.user.needToCreateSiteAccount) {
                fragmentNavigator.showCreateAccount(R.id.splashFragment, true)
            }
        } else {
            // show the consent dialog if needed
            val consentManager = MoPubConsentManager.getInstance(this)
            if (consentManager != null && !consentManager.showConsentDialog {
                    ConsentFlow.getInstance()?.show(this)
                }) {

                if (SessionManager.user?.promptShown == true) {
                    viewModel.markPromptAsShown()
                } else {
                    showInformationFragment()
                }

                RewardDialogManager.showRatingIfNeeded(this.packageManager, this.supportFragmentManager, this)
                RewardDialogManager.showNewAppDialog(this.packageManager, this.supportFragmentManager, this)
            }
        }
    }

    /**
     * Skips while a survey is showing or a LoadingFragment is on top. An earlier dialog with the
     * same tag is removed in the same transaction, so only one hint shows at a time, and errors
     * from show are swallowed.
     */
    private fun showRewadedInfo(gameHintType: GameHintType, badgeInfo: BadgeInfo? = null){
        val isOurSurveyShowing = PollfishSurveyManager.instance.surveyShowing ?: false

        if (isOurSurveyShowing) {
            return
        }

        if(getTopFragment() is LoadingFragment){
            return
        }

        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag(TutorialFirstTimerDialogFragment::class.java.simpleName)
        if (prev != null) {
            ft.remove(prev)
        }
        currentDialog = TutorialFirstTimerDialogFragment.create(gameHintType, badgeInfo)
        try {
            currentDialog?.show(ft, TutorialFirstTimerDialogFragment::class.java.simpleName)
        } catch (e: Exception) {

        }
    }

    /**
     * Needs an info tag; the dialog shows only when that tag was not shown before and the message
     * is non-empty. InfoPopUpMarker records the tag once the dialog invokes it.
     */
    fun showInformationFragment() {
        val tag = SessionManager.user?.infoPopUpTag ?: return
        if (!viewModel.isInfoPopUpShownBefore(tag) && SessionManager.user?.infoPopUpMessage?.isNotEmpty() == true) {
            RewardDialogManager.showInformationDialog(this.supportFragmentManager, InfoPopUpMarker(tag, this))
        }
    }
}
