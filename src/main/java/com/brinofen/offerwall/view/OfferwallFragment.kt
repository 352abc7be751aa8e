/*
 * Drives the offerwall tab. Once a session user exists, it draws the calendar, the chests and a
 * two-column option grid, then routes option taps to games, surveys, offerwalls, invites and
 * Facebook linking. It registers itself with several global notifiers and drops most of them in
 * onDestroy; most registrations remove it first, so running setup again never adds it twice. Setup
 * runs from onViewCreated when a user is already present, and otherwise from onConfigChanged.
 * Survey availability from three providers is merged into the adapter through two flags. Facebook
 * login starts a Graph request whose result updates the profile and then associates the account.
 */
package com.brinofen.offerwall.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brinofen.R
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.OfferwallFragmentBinding
import com.brinofen.offerwall.view.adapters.OfferwallAdapter
import com.brinofen.offerwall.view.customViews.ChestHolderView
import com.brinofen.offerwall.view.customViews.OfferwallCalendarView
import com.brinofen.offerwall.viewModel.OfferwallViewModel
import com.brinofen.profile.viewModel.ProfileViewModel
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.shared.viewModel.SharedViewModel
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.ironsource.mediationsdk.integration.IntegrationHelper
import com.theoremreach.TheoremReach
import com.theoremreach.TheoremReachSurveyAvailableListener
import unnamed.AdProvider
import unnamed.AnalyticsEvent2
import unnamed.AnalyticsTracker
import unnamed.Config
import unnamed.DelayedExecutor
import unnamed.DismissListener
import unnamed.GameHintType
import unnamed.OfferType
import unnamed.OnEventsListener
import unnamed.PromoClickListener
import unnamed.SessionManager
import unnamed.CalendarDay
import unnamed.Chest
import unnamed.ChestFeedback
import unnamed.ChestListener
import unnamed.ExtraSurveyProvider
import unnamed.GameEventsListener
import unnamed.GameEventsNotifier
import unnamed.UserHeartsObserver
import unnamed.OfferwallFragmentDirections
import unnamed.OfferwallProvider
import com.brinofen.offerwall.model.entities.SurveyOption
import unnamed.PollfishListener
import unnamed.PollfishManager
import unnamed.RewardType
import unnamed.RewardedAdListener
import unnamed.AdManager2
import unnamed.RewardedAdState
import unnamed.RewardDialogManager
import unnamed.SurveyListener
import unnamed.SurveyManager
import unnamed.User
import unnamed.ViewAnimator

/**
 * The notifiers hold this fragment instance through the many listener interfaces it implements.
 * Several of the overrides below only forward to super.
 */
class OfferwallFragment : BaseViewModelFragment<OfferwallViewModel, OfferwallFragmentBinding>(), ChestListener, OnEventsListener,
    PromoClickListener, DismissListener, RewardedAdListener, GameEventsListener, SurveyListener, UserHeartsObserver,
    TheoremReachSurveyAvailableListener, SessionManager.Observer, PollfishListener {

    /**
     * Set once by initializeFragment. It decides whether onStart starts ads and whether
     * onConfigChanged runs full setup or only redraws.
     */
    private var isFragmentInitialized = false
    /**
     * Created in initializeFragment. Until then associateUser does nothing and
     * FacebookGraphCallback skips the profile update.
     */
    var viewModelProfile: ProfileViewModel? = null
    /**
     * Replaced on every showUser call. Survey, heart, game and association updates reach the grid
     * only through this reference and are skipped while it is null.
     */
    private var offerwallAdapter: OfferwallAdapter? = null
    /**
     * Set once Pollfish has reported either way. theoremreachSurveyAvailable removes the survey
     * option for missing surveys only after this is true.
     */
    private var hasSentPollfishUpdate = false
    /**
     * Set once TheoremReach has reported. Until then removePollfish keeps the survey option unless
     * the user's Pollfish flag is explicitly false.
     */
    private var hasSentTheoremReachUpdate = false
    /**
     * Created in initializeFragment and fed login results by onActivityResult. Results that arrive
     * before setup are not forwarded.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * When true, the next onStart asks for the user's credits once and then clears the flag.
     */
    private var hasOpenedCaptcha = false
    private var isThereAvailableAds = false
    /**
     * Holds the last tutorial dialog shown by showFirstTimerTutorial or showInfoOption.
     */
    private var currentDialog: DialogFragment? = null

    override fun getViewModelClass(): Class<OfferwallViewModel> = OfferwallViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): OfferwallFragmentBinding {
        return OfferwallFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * The session observer is registered before the user check, so a fragment with no user yet can
     * still be set up later through onConfigChanged.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removing first keeps a recreated view from adding the same observer twice.
        SessionManager.removeObserver(this)
        SessionManager.addObserver(this)
        // Without a user, setup waits for onConfigChanged, which runs it once a view exists.
        if (SessionManager.user != null) {
            initializeFragment()
        }
    }

    /**
     * Registers with the notifiers, draws the user, wires Facebook login and schedules the first
     * scroll. The flag is set before anything else, so a later onConfigChanged only redraws.
     */
    private fun initializeFragment() {
        isFragmentInitialized = true
        IntegrationHelper.validateIntegration(lifecycleActivity)
        AdManager2.removeListener(this)
        AdManager2.addListener(this)
        GameEventsNotifier.removeListener(this)
        GameEventsNotifier.addListener(this)
        showUser()
        val mainHandler = DelayedExecutor.main
        (lifecycleActivity as? DefaultActivity)?.removeUserHeartsObserver(this)
        (lifecycleActivity as? DefaultActivity)?.addUserHeartsObserver(this)
        SurveyManager.removeListener(this)
        SurveyManager.addListener(this)
        TheoremReach.getInstance().setTheoremReachSurveyAvailableListener(this)
        PollfishManager.removeObserver(this)
        PollfishManager.addObserver(this)
        // Scoped to this fragment through ViewModelProviders.of(this), so the profile model lives
        // as long as the fragment does.
        viewModelProfile = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        // The callback manager must exist before the button registers with it, and
        // onActivityResult later hands it the login result. A successful login first runs the
        // Graph request; NoOpSuccessCallback means nothing more happens once that response has
        // been read.
        callbackManager = CallbackManager.Factory.create()
        binding.facebookLoginButton.registerCallback(callbackManager, facebookCallbacks(NoOpSuccessCallback.INSTANCE))
        binding.facebookLoginButton.setFragment(this)
        // After 500 ms the grid smooth-scrolls to its last item, and 300 ms after that the scroll
        // listener is attached. Both delayed steps return early if the view is gone.
        mainHandler.postDelayed(Runnable {
            if (view == null) return@Runnable
            // For example, 7 items scroll to position 6. A null adapter gives 0 and an empty
            // adapter gives -1.
            val toPosition = (offerwallAdapter?.itemCount ?: 1) - 1
            binding.offerwallOptionsRecycler.smoothScrollToPosition(toPosition)
            DelayedExecutor.main.postDelayed(Runnable {
                if (view == null) return@Runnable
                setOfferwallOptionsScrollListener()
            }, 300L)
        }, 500L)
    }

    /** Draws the session user's calendar, chests and option grid. */
    private fun showUser() {
        // Uses requireView, so it must run only while the view exists; onConfigChanged checks view
        // before calling it.
        val calendarView = requireView().findViewById<OfferwallCalendarView>(R.id.offerwallCalendarView)
        calendarView.setCalendar(viewModel.getUserCalendar(), this)
        // Posted to the main thread rather than called directly, so the chests are set after this
        // method returns, once the grid below is in place.
        DelayedExecutor.main.postDelayed(Runnable {
            val chestHolderView = requireView().findViewById<ChestHolderView>(R.id.chestHolderView)
            chestHolderView.setChests(viewModel.getUserChests(), this)
        }, 1L)
        requireView().findViewById<RecyclerView>(R.id.offerwallOptionsRecycler).apply {
            // Two vertical columns whose items may differ in height.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // A new adapter on each call; the field is replaced so later updates reach the adapter
            // that is shown.
            offerwallAdapter = OfferwallAdapter(this@OfferwallFragment, layoutInflater)
            adapter = offerwallAdapter
        }
        // A survey from any of the three providers adds the option. A null from
        // ExtraSurveyProvider counts as no survey.
        if (SurveyManager.hasAvailableSurvey() || TheoremReach.getInstance().isSurveyAvailable() || ExtraSurveyProvider.isSurveyAvailable() == true) {
            offerwallAdapter?.onSurveyAvailable()
        }
    }

    override fun onStart() {
        super.onStart()
        // Credits are requested again once, and the result is ignored.
        if (hasOpenedCaptcha) {
            viewModel.getUserCredits().observe(this, newObserver(
                NoOpCreditsObserver.INSTANCE
            ))
            hasOpenedCaptcha = false
        }
        // Each start after setup runs ad init again with the current activity.
        if (isFragmentInitialized) {
            initRewardedAds()
        }
    }

    /**
     * Called when a tutorial dialog closes, since showInfoOption sets this fragment as its
     * listener. Only an agreed dismissal launches the option the tutorial described, without the
     * allowance checks that onOptionSelected makes.
     */
    override fun onDismissed(isAgreed: Boolean, tutorialOption: OfferType, tag: String?) {
        if (isAgreed) {
            when (tutorialOption) {
                OfferType.OFFERWALL -> {
                    (context as? Activity)?.let {
                        OfferwallProvider.getInstance()?.showOfferwall(it)
                    }
                }
                OfferType.POLL_FISH_SURVEY -> {
                    // Users flagged for the survey list get that list plus the activity's back
                    // state. Everyone else gets the survey dialog.
                    if (SessionManager.user?.shouldUseSurveyList == true) {
                        fragmentNavigator?.showSurveysList(2131296588, true)
                        val defaultActivity = lifecycleActivity as DefaultActivity
                        defaultActivity.setBackState()
                    } else {
                        RewardDialogManager.showSurveyAvailableDialog(childFragmentManager, context)
                    }
                }
                OfferType.APPLES_GAME -> {
                    // An unfinished game blocks starting another one. Otherwise the game opens
                    // full screen.
                    if (viewModel.isInGame()) {
                        showGameIssueDialog("bubbles")
                    } else {
                        fragmentNavigator?.showApplesGame(R.id.fragmentFullScreenHolderLayout, true)
                    }
                }
                OfferType.BALLS_GAME -> {
                    if (viewModel.isInGame()) {
                        showGameIssueDialog("bubbles")
                    } else {
                        fragmentNavigator?.showBallsGame(R.id.fragmentFullScreenHolderLayout, true)
                    }
                }
                OfferType.CAR_GAME -> {
                    if (viewModel.isInGame()) {
                        showGameIssueDialog("car game")
                    } else {
                        fragmentNavigator?.showCarGame(R.id.fragmentFullScreenHolderLayout, true)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Logs the analytics event with the given label, stores Build.DEVICE through the view model,
     * then shows the apology dialog.
     */
    private fun showGameIssueDialog(gameType: String) {
        AnalyticsTracker.logEvent(AnalyticsEvent2.GAME_ALREADY_STARTED_DIALOG_SHOWN, mutableMapOf("gameType" to gameType))
        viewModel.saveMissingFragment(Build.DEVICE)
        showNeutralAlertDialog(getString(R.string.sorry_for_the_inconvenience))
    }

    /**
     * Deferred setup path. It also starts ads, because onStart skipped them while uninitialized.
     * Each later login (the splash's, when the app starts again in this process) draws the tab
     * anew for its user.
     */
    override fun onConfigChanged(config: Config?) {
        super.onConfigChanged(config)
        // The view check keeps calls made before onViewCreated or after the view is gone from
        // touching it; such calls do nothing.
        if (!isFragmentInitialized && view != null) {
            initializeFragment()
            initRewardedAds()
        } else if (view != null) {
            // Redraws only; the notifier registrations made by initializeFragment stay as they
            // are.
            showUser()
        }
    }

    /**
     * Undoes the registrations made in onViewCreated and initializeFragment before the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        AdManager2.removeListener(this)
        GameEventsNotifier.removeListener(this)
        (lifecycleActivity as? DefaultActivity)?.removeUserHeartsObserver(this)
        SurveyManager.removeListener(this)
        SessionManager.removeObserver(this)
        PollfishManager.removeObserver(this)
        super.onDestroy()
    }

    private fun initRewardedAds() {
        // Without an attached activity, init is skipped, but the load check below still runs.
        lifecycleActivity?.let {
            AdManager2.init(it)
            // Precondition: the host is a DefaultActivity whose view model is a SharedViewModel.
            // Otherwise this cast throws.
            AdManager2.setViewModel((lifecycleActivity as DefaultActivity).viewModel as SharedViewModel)
        }
        // onAdLoad only clears isThereAvailableAds here; onAdLoaded sets the flag again when a
        // video is ready.
        if (AdManager2.canLoad()) {
            onAdLoad()
        }
    }

    /**
     * Chests without an id are ignored. After the claim, the chest row is drawn again from the
     * view model's chests.
     */
    override fun onChestCollected(chest: Chest) {
        chest.id?.let {
            viewModel.claimChestReward(it).observe(this, newObserver(onChange = {
                val chestHolderView = requireView().findViewById<ChestHolderView>(R.id.chestHolderView)
                chestHolderView.setChests(viewModel.getUserChests(), this)
                AnalyticsTracker.logEvent(AnalyticsEvent2.OFFERWALL_CHESTS_COLLECT)
            }))
        }
    }

    /**
     * Does the same redraw as collecting, plus a one-time chest tutorial, ChestFeedback and an
     * analytics event.
     */
    override fun onChestOpened(chest: Chest) {
        chest.id?.let {
            viewModel.openChest(it).observe(this, newObserver(onChange = {
                val chestHolderView = requireView().findViewById<ChestHolderView>(R.id.chestHolderView)
                chestHolderView.setChests(viewModel.getUserChests(), this)
                if (!viewModel.hasSeenChestTutorial()) {
                    // Marked seen right after this call, including when showFirstTimerTutorial
                    // returns early because a survey is in progress.
                    showFirstTimerTutorial(this, GameHintType.CHEST)
                    viewModel.setSeenChestTutorial()
                }
                lifecycleActivity?.let {
                    ChestFeedback.play(it)
                }
                AnalyticsTracker.logEvent(AnalyticsEvent2.OFFERWALL_CHESTS_GET)
            }))
        }
    }

    override fun onCalendarDaySelected(day: CalendarDay) {
        // Claims the reward by the day's index. Only when the result arrives is that day marked in
        // the calendar and the first-claim tutorial offered.
        viewModel.claimDailyReward(day.dayIndex).observe(this, newObserver(onChange = {
            val calendarView = requireView().findViewById<OfferwallCalendarView>(R.id.offerwallCalendarView)
            calendarView.onRewardClaimed(day)
            AnalyticsTracker.logEvent(AnalyticsEvent2.OFFERWALL_CALENDAR_COLLECTED)
            if (!viewModel.hasSeenCalendarTutorial()) {
                showFirstTimerTutorial(this, GameHintType.CALENDAR)
                viewModel.setSeenCalendarTutorial()
            }
        }))

    }

    /**
     * This override, like onEarnedCoins, onUserHeartsUpdated, onAdClosed and onClosed, only calls
     * super.
     */
    override fun onChange(user: User?) {
        super.onChange(user)
    }

    override fun onEarnedCoins(coins: Int) {
        super.onEarnedCoins(coins)
    }

    override fun onUserHeartsUpdated() {
        super.onUserHeartsUpdated()
    }

    override fun onAdLoaded() {
        isThereAvailableAds = true
        // The toolbar offers a video for a heart once one is loaded, which may be after the login drew it.
        SessionManager.refreshHearts()
    }

    /**
     * A failed load, or a load that has just started, clears the availability flag.
     */
    override fun onAdFailed(adProvider: AdProvider) {
        isThereAvailableAds = false
    }

    override fun onAdLoad() {
        isThereAvailableAds = false
    }

    override fun onAdClosed() {
        super.onAdClosed()
    }

    override fun onRewarded() {
        // No reward type: the video doubled a game's prize, which the result screen pays.
        when (RewardedAdState.pendingRewardType()) {
            // WATCH_AD credits the watched video, and REDUCE_CHEST_TIME speeds up the chest whose
            // id RewardedAdState holds.
            RewardType.WATCH_AD -> onAdWatched()
            RewardType.REDUCE_CHEST_TIME -> reduceChestTime(RewardedAdState.pendingChestId())
            null -> {}
        }
    }

    override fun onClosed() {
        super.onClosed()
    }

    /**
     * A completed survey is reported for its credits, then shows a coins dialog with no close button.
     */
    override fun onCompleted() {
        // The coins dialog appears only after the view model reports the completion.
        viewModel.userCompletePollfishSurvey().observe(this, newObserver(onChange = {
            val message = getString(R.string.successful_survey)
            val buttonText = getString(R.string.great)
            showNeutralAlertDialog(message, buttonText, hasNegativeButton = false, onPositiveButtonActionListener = NoOpCompletedCallback.INSTANCE, icon = context?.resources?.getDrawable(R.drawable.ic_coins))
        }))
    }

    /**
     * A report of available surveys always shows the option. A report of none removes it only
     * after Pollfish has reported and SurveyManager has nothing. For example, if TheoremReach
     * reports none first, the option stays.
     */
    override fun theoremreachSurveyAvailable(isSurveyAvailable: Boolean) {
        hasSentTheoremReachUpdate = true
        if (isSurveyAvailable) {
            offerwallAdapter?.onSurveyAvailable()
        } else if (hasSentPollfishUpdate && !SurveyManager.hasAvailableSurvey()) {
            offerwallAdapter?.removeSurvey()
        }
    }

    /**
     * A Pollfish survey shows the option whatever the other providers say.
     */
    override fun onAvailable() {
        hasSentPollfishUpdate = true
        offerwallAdapter?.onSurveyAvailable()
    }

    override fun removePollfish() {
        hasSentPollfishUpdate = true
        // Unless TheoremReach already reported no surveys, keep the survey while the user still has it enabled
        if (!hasSentTheoremReachUpdate || TheoremReach.getInstance().isSurveyAvailable()) {
            // A null user or a null flag counts as enabled and keeps the option. Only an explicit
            // false falls through to removal.
            val surveyEnabled = SessionManager.user?.canWatchMorePollfishSurveys
            if (surveyEnabled != false)
                return
        }
        offerwallAdapter?.removeSurvey()
    }

    companion object {
        /**
         * Shows a first-time hint for the given type unless a survey is in progress. An existing
         * hint under the same tag is removed in the same transaction, so only one is shown.
         */
        fun showFirstTimerTutorial(offerwallFragment: OfferwallFragment, option: GameHintType) {
            if (SurveyManager.isSurveyInProgress() == true) {
                return
            }
            val fragmentTransaction = offerwallFragment.childFragmentManager.beginTransaction()
            val prev = offerwallFragment.childFragmentManager.findFragmentByTag(TutorialFirstTimerDialogFragment::class.java.simpleName)
            if (prev != null) {
                fragmentTransaction.remove(prev)
            }
            fragmentTransaction.addToBackStack(null)
            val dialogFragment = TutorialFirstTimerDialogFragment.create(option)
            offerwallFragment.currentDialog = dialogFragment
            // Show failures, such as committing after the state has been saved, are swallowed, so
            // the hint may not appear at all.
            try {
                dialogFragment.show(fragmentTransaction, TutorialFirstTimerDialogFragment::class.java.simpleName)
            } catch (ex: Exception) {}
        }
    }

    /**
     * Credits the watched video. The chest row is drawn again only when the response carries a
     * chest.
     */
    private fun onAdWatched() {
        viewModel.userWatchedRewardedVideo().observe(this, newObserver(onChange = {
            if (it.chest != null) {
                val chestHolderView = requireView().findViewById<ChestHolderView>(R.id.chestHolderView)
                chestHolderView.setChests(viewModel.getUserChests(), this)
            }
            AnalyticsTracker.logEvent(AnalyticsEvent2.OFFERWALL_MAX_ADS_WATCHED)
        }))
    }

    /**
     * A null id does nothing. On success the pending chest id is cleared, so a later
     * REDUCE_CHEST_TIME reward finds none.
     */
    private fun reduceChestTime(chestId: String?) {
        chestId?.let {
            viewModel.decreaseChestTime(chestId).observe(this, newObserver(onChange = {
                val chestHolderView = requireView().findViewById<ChestHolderView>(R.id.chestHolderView)
                chestHolderView.setChests(viewModel.getUserChests(), this)
                RewardedAdState.setPendingChestId(null)
                lifecycleActivity?.let { context -> ChestFeedback.play(context) }
                AnalyticsTracker.logEvent(AnalyticsEvent2.OFFERWALL_CHESTS_SPEED_UP_SUCCESS)
            }))
        }
    }

    override fun onGameEnded(gameType: String) {
        // Rebinds every option, as onHeartsUpdate also does.
        offerwallAdapter?.notifyDataSetChanged()
    }

    override fun onGameEndingClosed() {
        offerwallAdapter?.refreshGameOfferwallAd()
    }

    /**
     * Checks all three providers again. The option stays if any of them has a survey and is
     * removed otherwise.
     */
    override fun onSurveyOptionUnavailable(surveyOption: SurveyOption) {
        if (SurveyManager.hasAvailableSurvey() || TheoremReach.getInstance().isSurveyAvailable() || ExtraSurveyProvider.isSurveyAvailable() == true) {
            offerwallAdapter?.onSurveyAvailable()
        } else {
            offerwallAdapter?.removeSurvey()
        }
    }

    override fun onSurveyOptionAvailable(surveyOption: SurveyOption) {
        offerwallAdapter?.onSurveyAvailable()
    }

    override fun onHeartsUpdate() {
        offerwallAdapter?.notifyDataSetChanged()
    }

    override fun onInfoSelected(option: OfferType) {
        // An info tap opens the option's tutorial, except for invites, which go straight to the
        // friend ladder. Types not listed do nothing.
        when (option) {
            OfferType.OFFERWALL -> showInfoOption(OfferType.OFFERWALL)
            OfferType.INVITE_FRIEND -> fragmentNavigator?.showFriendLadder(R.id.fragmentFullScreenHolderLayout, true)
            OfferType.POLL_FISH_SURVEY -> showInfoOption(OfferType.POLL_FISH_SURVEY)
            OfferType.APPLES_GAME -> showInfoOption(OfferType.APPLES_GAME)
            OfferType.CAR_GAME -> showInfoOption(OfferType.CAR_GAME)
            OfferType.LOCAL_OFFERS -> showInfoOption(OfferType.LOCAL_OFFERS)
            OfferType.OUR_OFFERS -> showInfoOption(OfferType.OUR_OFFERS)
            else -> {}
        }
    }

    /**
     * Shows the option's tutorial with this fragment as its listener, so agreeing leads to
     * onDismissed. isFromOptionClick and adUnitId are passed through to the dialog.
     */
    private fun showInfoOption(tutorialOption: OfferType, isFromOptionClick: Boolean = false, adUnitId: String? = null) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag(TutorialOptionDialogFragment::class.java.simpleName)
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }
        fragmentTransaction.addToBackStack(null)
        val dialogFragment = TutorialOptionDialogFragment.create(tutorialOption, isFromOptionClick, adUnitId)
        dialogFragment.listener = this
        currentDialog = dialogFragment
        // A tutorial counts as seen when it is shown, not when it is agreed to. The game ids are 1
        // for apples, 2 for car and 3 for balls, and they match the hasSeenGivvyGameTutorial
        // checks in onOptionSelected.
        when (tutorialOption) {
            OfferType.OFFERWALL -> viewModel.setSeenOfferwallTutorial()
            OfferType.APPLES_GAME -> viewModel.setSeenGivvyGameTutorial(1)
            OfferType.CAR_GAME -> viewModel.setSeenGivvyGameTutorial(2)
            OfferType.BALLS_GAME -> viewModel.setSeenGivvyGameTutorial(3)
            else -> {}
        }
        // Show failures are swallowed, as in showFirstTimerTutorial.
        try {
            dialogFragment.show(fragmentTransaction, TutorialOptionDialogFragment::class.java.simpleName)
        } catch (ex: Exception) {}
    }

    /**
     * On upward scrolls (dy < 0), both the chest row and the calendar slide with true; on downward
     * scrolls, only the calendar slides with true. At the bottom the chests slide with false, and
     * at the top the calendar slides with false. Chests move by their own height and the calendar
     * by minus its height. The four checks are independent, so a single call can run several of
     * them, with the edge checks last.
     */
    private fun setOfferwallOptionsScrollListener() {
        val optionsRecycler = requireView().findViewById<RecyclerView>(R.id.offerwallOptionsRecycler)
        optionsRecycler.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy < 0) {
                    val chestHolderView = requireView().findViewById<ChestHolderView>(R.id.chestHolderView)
                    ViewAnimator.slideVertically(chestHolderView, chestHolderView.height.toFloat(), true)
                    val calendarView = requireView().findViewById<OfferwallCalendarView>(R.id.offerwallCalendarView)
                    ViewAnimator.slideVertically(calendarView, -calendarView.height.toFloat(), true)
                }
                if (!recyclerView.canScrollVertically(1)) {
                    val chestHolderView = requireView().findViewById<ChestHolderView>(R.id.chestHolderView)
                    ViewAnimator.slideVertically(chestHolderView, chestHolderView.height.toFloat(), false)
                }
                if (dy > 0) {
                    val calendarView = requireView().findViewById<OfferwallCalendarView>(R.id.offerwallCalendarView)
                    ViewAnimator.slideVertically(calendarView, -calendarView.height.toFloat(), true)
                }
                if (!recyclerView.canScrollVertically(-1)) {
                    val calendarView = requireView().findViewById<OfferwallCalendarView>(R.id.offerwallCalendarView)
                    ViewAnimator.slideVertically(calendarView, -calendarView.height.toFloat(), false)
                }
            }
        })
    }

    override fun onPromoImageClicked() {
        fragmentNavigator?.showPromoFeatureViewPager(2131296588, true)
    }

    /**
     * Routes a tap on an option. Each game passes three gates in order: its tutorial has been seen
     * (otherwise it is shown), the user may still play (otherwise the MAX_GAMES hint), and no game
     * is running (otherwise the issue dialog). For example, CAR_GAME with tutorial 2 seen and
     * canSolveMoreMathGames2 false shows the MAX_GAMES hint.
     */
    override fun onOptionSelected(option: OfferType) {
        when (option) {
            OfferType.OFFERWALL -> {
                // Only users allowed the offerwall open it directly. Others see its tutorial,
                // which opens it on agreement through onDismissed.
                if (SessionManager.user?.canUseOfferwall == true) {
                    if (lifecycleActivity != null) {
                        (context as? Activity)?.let { activity ->
                            OfferwallProvider.getInstance()?.let {
                                // A false result from showOfferwall shows a fixed apology. A null
                                // provider instance shows nothing.
                                if (!it.showOfferwall(activity)) {
                                    showNeutralAlertDialog("We are sorry for the inconvenience, but we can`t start this option for you right now. Please, restart the application and try again. If the issues still occurs, please contact us at support@mail.example")
                                }
                            }
                        }
                    }
                } else {
                    showInfoOption(OfferType.OFFERWALL, isFromOptionClick = true)
                }
            }
            OfferType.INVITE_FRIEND -> {
                AnalyticsTracker.logEvent(AnalyticsEvent2.OFFERWALL_INVITE_FRIEND_CLICK)
                fragmentNavigator?.showFriendLadder(R.id.fragmentFullScreenHolderLayout, true)
            }
            OfferType.APPLES_GAME -> {
                AnalyticsTracker.logEvent(AnalyticsEvent2.OFFERWALL_MEMORY_GAME_CLICK)
                if (viewModel.hasSeenGivvyGameTutorial(1)) {
                    if (SessionManager.user?.canSolveMoreMathGames == true) {
                        if (viewModel.isInGame()) {
                            showGameIssueDialog("bubbles")
                        } else {
                            fragmentNavigator?.showApplesGame(R.id.fragmentFullScreenHolderLayout, true)
                        }
                    } else {
                        showFirstTimerTutorial(this, GameHintType.MAX_GAMES)
                    }
                } else {
                    showInfoOption(OfferType.APPLES_GAME, isFromOptionClick = true)
                }
            }
            OfferType.BALLS_GAME -> {
                if (viewModel.hasSeenGivvyGameTutorial(3)) {
                    if (SessionManager.user?.canSolveMoreMathGames3 == true) {
                        if (viewModel.isInGame()) {
                            showGameIssueDialog("bubbles")
                        } else {
                            fragmentNavigator?.showBallsGame(R.id.fragmentFullScreenHolderLayout, true)
                        }
                    } else {
                        showFirstTimerTutorial(this, GameHintType.MAX_GAMES)
                    }
                } else {
                    showInfoOption(OfferType.BALLS_GAME, isFromOptionClick = true)
                }
            }
            OfferType.CAR_GAME -> {
                if (viewModel.hasSeenGivvyGameTutorial(2)) {
                    if (SessionManager.user?.canSolveMoreMathGames2 == true) {
                        if (viewModel.isInGame()) {
                            showGameIssueDialog("car_game")
                        } else {
                            fragmentNavigator?.showCarGame(R.id.fragmentFullScreenHolderLayout, true)
                        }
                    } else {
                        showFirstTimerTutorial(this, GameHintType.MAX_GAMES)
                    }
                } else {
                    showInfoOption(OfferType.CAR_GAME, isFromOptionClick = true)
                }
            }
            OfferType.POLL_FISH_SURVEY -> {
                AnalyticsTracker.logEvent(AnalyticsEvent2.OFFERWALL_SURVEY_CLICK)
                if (SessionManager.user?.shouldUseSurveyList == true) {
                    fragmentNavigator?.showSurveysList(2131296588, true)
                    val defaultActivity = lifecycleActivity as DefaultActivity
                    defaultActivity.setBackState()
                } else {
                    RewardDialogManager.showSurveyAvailableDialog(childFragmentManager, context)
                }
            }
            OfferType.LOCAL_OFFERS -> {
                // Local offers use a navigation graph action rather than fragmentNavigator, and
                // only while the view exists.
                val navController: NavController? = view?.findNavController()
                if (navController != null) {
                    navController?.navigate(OfferwallFragmentDirections.actionOfferwallToLocalOffers())
                }
            }
            OfferType.OUR_OFFERS -> fragmentNavigator?.showOurOfferwall(2131296588, true)
            // Simulates a tap on the login button, whose registered callback starts the Graph
            // request after a successful login.
            OfferType.FACEBOOK_OFFER -> binding.facebookLoginButton.performClick()
            else -> {}
        }
    }

    fun onCountDownFinished() {

    }

    /**
     * The login button's callback fires only when the result reaches callbackManager through this
     * forwarding; other request codes are not passed to it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Facebook login request code
        if(requestCode == 64206) {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun collectFacebookData(accessToken: AccessToken, onSuccess: () -> Unit) {
        // Asks the Graph API for name, email, id and a large picture. FacebookGraphCallback
        // handles the response when it arrives.
        GraphRequest.newMeRequest(
            accessToken,
                FacebookGraphCallback(this, accessToken, onSuccess)
        ).apply {
            parameters = Bundle().apply {
                putString("fields", "name,email,id,picture.type(large)")
            }
            executeAsync()
        }
    }

    /**
     * Success starts the Graph request and passes onSuccess on to it. Cancel and error go to the
     * given lambdas, which do nothing by default.
     */
    fun facebookCallbacks(onSuccess: () -> Unit,
                          onCancel: () -> Unit = NoOpCancelCallback.INSTANCE,
                          onError: (error: Exception) -> Unit = NoOpErrorCallback.INSTANCE): FacebookCallback<LoginResult> {
        return object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                collectFacebookData(loginResult.accessToken, onSuccess)
            }

            override fun onCancel() {
                onCancel.invoke()
            }

            override fun onError(exception: FacebookException) {
                onError.invoke(exception)
            }
        }
    }

    /**
     * Links the Facebook account through the profile view model and does nothing before setup
     * creates that model. Errors go to AssociationResultHandler, whose Yes button calls this again
     * with restartApp true.
     */
    fun associateUser(userId: String, pictureUrl: String, accessToken: String, isNewUser: Boolean, restartApp: Boolean = false) {
        viewModelProfile?.let { vm ->
            vm.associateUser(userId, pictureUrl, accessToken, isNewUser, restartApp, true)
                    ?.observe(this, newObserver(onChange = {
                        if (restartApp) {
                            // With restartApp, the returned user becomes the session user and the
                            // app's launch intent is started.
                            SessionManager.setUser(it)
                            val intent: Intent? = context?.let { ctx -> ctx.packageManager.getLaunchIntentForPackage(ctx.packageName) }
                            intent?.apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                addCategory(Intent.CATEGORY_HOME)
                                // CLEAR_TASK takes effect only together with NEW_TASK; the pair
                                // clears the existing task before the launch activity starts.
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context?.startActivity(intent)
                        } else {
                            // Without a restart, the coins dialog is shown and the grid is told
                            // about the link.
                            onAssociated()
                        }
                    }, onError = AssociationResultHandler(this, userId, pictureUrl, accessToken, isNewUser), showLoading = false))
        }
    }

    private fun onAssociated() {
        // The coin count comes from config and falls back to 50. For example, a config value of
        // "100" gives "earned 100 coins".
        var coins = SessionManager.config?.coinsForFacebookVerification
        if (coins == null) {
            coins = Integer.toString(50)
        }
        val message = String.format("Successfully associated with Facebook and earned %s coins.", coins)
        showNeutralAlertDialog(message, hasNegativeButton = false, onPositiveButtonActionListener = NoOpDismissCallback.INSTANCE, icon = context?.resources?.getDrawable(R.drawable.ic_coins))
        offerwallAdapter?.onAssociated()
    }
}
