/*
 * Shows the end-of-game screen: an animation and message for a won, lost or other result, a retry
 * button that unlocks after a countdown, and ad, rating, reward and survey dialogs. The
 * companion's create packs the result, game type and credits into arguments, which onViewCreated
 * reads back to choose the animation, whether the rating dialog is skipped, and which game the
 * retry button reopens. Boolean flags shared by the callbacks stop work once the user has left via
 * back or retry, or once the fragment has been stopped. As an ad listener it also reacts to
 * rewarded-ad and survey callbacks.
 */
package com.brinofen.offerwall.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinofen.R
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.TicTacEndingFragmentBinding
import com.brinofen.offerwall.viewModel.OfferwallViewModel
import com.brinofen.shared.view.DefaultActivity
import unnamed.AdManager2
import unnamed.AdProvider
import unnamed.AdUnitIds
import unnamed.AnalyticsEvent2
import unnamed.AnalyticsTracker
import unnamed.GameHintType
import unnamed.GameResult
import unnamed.GameType
import unnamed.InterstitialPacer
import unnamed.LayoutType
import unnamed.MainThreadRunner
import unnamed.PollfishListener
import unnamed.RewardDialogManager
import unnamed.RewardedAdCallback
import unnamed.RewardedAdManager
import unnamed.RewardedFlow
import unnamed.SessionManager
import unnamed.TimeUtils

/**
 * Displays whether the user has won or lost a game
 * and has the option to play again
 */
class GameEndingFragment : BaseViewModelFragment<OfferwallViewModel, TicTacEndingFragmentBinding>(),
    PollfishListener, RewardedAdCallback {
    /**
     * Guards AdManager2.addListener so a recreated view does not register this instance twice; the
     * listener is removed only in onDestroy.
     */
    private var hasSubscribed = false
    /**
     * Set in onStop and never cleared, so after the first trip to the background no rating, ad or
     * hint dialog is shown again.
     */
    private var hasGoneToBackgroundOnce = false
    private var hasShownAd = false
    /**
     * Set once the user leaves through back or a successful retry; after that, back press falls
     * through to the default handling and the rating dialog is not offered.
     */
    private var hasTakenFinalAction = false
    private var shouldSkipRatingDialog = true
    // this is stored for reloading the right fragment
    private var gameType: GameType = GameType.MATH_GAME
    /**
     * Overwritten in onViewCreated from the arguments, so this config value is only kept if the
     * view is never created.
     */
    private var earnedCredits: Int = SessionManager.config?.memoryGameCoins ?: 0

    /**
     * When on top, on back press go back to top screen
     */
    override fun onBackPressed(): Boolean {
        // Before the user has chosen, a back press is routed through the back button's click
        // handler, so it pops to root and may show an interstitial.
        if (hasTakenFinalAction) {
            return super.onBackPressed()
        }
        binding.backButton.performClick()

        return true
    }

    /**
     * Sets this as ending screen, with passed in state XML,
     * and gives user options
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configure ad holder
        configureAd()

        // Display proper animation and text depending on game status
        val gameState = arguments?.getInt(ARG_GAME_STATE, 0)

        when (gameState) {
            ARG_STATE_WON -> {
                binding.imagePlaceHolder.setAnimation(
                    R.raw.video_won
                )
                binding.endingTextView.setText(R.string.you_won_try_again)
                // Only a win leaves the rating dialog enabled; a loss or any other state skips it.
                shouldSkipRatingDialog = false
            }
            ARG_STATE_LOST -> {
                binding.imagePlaceHolder.setAnimation(
                    R.raw.video_lost
                )

                binding.endingTextView.setText(R.string.watch_and_try_again)
                shouldSkipRatingDialog = true
            }
            else -> {
                binding.imagePlaceHolder.setAnimation(
                    R.raw.video_tie
                )
                binding.endingTextView.setText(R.string.not_bad_try_again)
                shouldSkipRatingDialog = true
            }
        }

        // get coins awarded
        earnedCredits = arguments?.getInt(ARG_EARNED_CREDITS, 0) ?: 0

        // get the game type from arguments
        val gameTypeName = arguments?.getString(ARG_GAME_TYPE, GameType.MATH_GAME.toString())
        // Unrecognised or null names match none of these checks and leave gameType at its
        // MATH_GAME default.
        if (gameTypeName == GameType.MATH_GAME.toString())
            gameType = GameType.MATH_GAME
        if (gameTypeName == GameType.MATH_GAME3.toString())
            gameType = GameType.MATH_GAME3
        if (gameTypeName == GameType.MATH_GAME2.toString())
            gameType = GameType.MATH_GAME2

        // Set click listeners for back and play again
        binding.let {
            // back button
            it.backButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The flag is set before popping so a back press arriving during the pop goes
                    // to the default handling.
                    hasTakenFinalAction = true
                    (lifecycleActivity as? DefaultActivity)?.popToRoot()

                    InterstitialPacer.instance.showInterstitialIfDue()
                }
            })

            // play again
            it.retryButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // check if the user can solve more games
                    val user = SessionManager.user
                    // Each game type checks its own user allowance; a null user compares false
                    // against true and gets the MAX_GAMES hint instead of a new game.
                    if (gameType == GameType.MATH_GAME) {
                        if (user?.canSolveMoreMathGames ==true) {
                                fragmentNavigator?.showApplesGame(R.id.fragmentFullScreenHolderLayout, true)
                                hasTakenFinalAction = true
                        }
                        else
                            showFirstTimerRewardedInfo(GameHintType.MAX_GAMES)
                    }
                    if (gameType == GameType.MATH_GAME2) {
                        if (user?.canSolveMoreMathGames2 ==true) {
                                fragmentNavigator?.showCarGame(R.id.fragmentFullScreenHolderLayout, true)
                                hasTakenFinalAction = true
                        }
                        else
                            showFirstTimerRewardedInfo(GameHintType.MAX_GAMES)
                    }
                    if (gameType == GameType.MATH_GAME3) {
                        if (user?.canSolveMoreMathGames3 ==true) {
                                fragmentNavigator?.showBallsGame(R.id.fragmentFullScreenHolderLayout, true)
                                hasTakenFinalAction = true
                        }
                        else
                            showFirstTimerRewardedInfo(GameHintType.MAX_GAMES)
                    }
                }
            })
        }


        binding.imagePlaceHolder.visibility = View.VISIBLE
        binding.imagePlaceHolder.playAnimation()
        binding.imagePlaceHolder.repeatCount = 213

        if (!hasSubscribed) {
            // Registers for the ad and survey callbacks implemented below.
            AdManager2.addListener(this)
            hasSubscribed = true
        }

        // offer the rating dialog, then try to play an ad
        if (!hasGoneToBackgroundOnce && isAdded && !hasTakenFinalAction) {
            // playAd runs as the dialog's callback, so it may fire later; playAd repeats the
            // background and attached checks for that reason.
            RewardDialogManager.showReward(shouldSkipRatingDialog, fragmentManager, context, {
                playAd()
            })
        }

        // show retry timer
        setButtonTimer()

        // Only show one ad per fragment show and check if it can be shown
        if (!hasShownAd) {
            AnalyticsTracker.instance.firebaseAnalytics.logEvent("interstitials_show_fragment", null)
            InterstitialPacer.instance.showInterstitialIfDue()
            hasShownAd = true
        }
    }

    /**
     * Mark that the fragment has gone to background
     */
    override fun onStop() {
        super.onStop()
        hasGoneToBackgroundOnce = true
    }

    /**
     * Configure ad holder
     */
    private fun configureAd() {
        // Only an explicit false hides the holder; a null config leaves it visible. If tgSource is
        // null the holder stays visible but nothing is created in it.
        if (SessionManager.config?.showGameEndAd == false) {
            binding.adHolderView.visibility = View.GONE
        } else {
            binding.adHolderView.visibility = View.VISIBLE
            AdUnitIds.tgSource?.createView(
                layoutInflater, binding.adHolderView, "", null,
                LayoutType.GAME_END, null, false
            )
        }
    }

    /**
     * Play ad if possible
     */
    private fun playAd() {
        // show ad
        if (!hasGoneToBackgroundOnce && isAdded) {
            // When AdManager2 reports that nothing could be shown, the user gets a neutral dialog
            // saying no ads are available.
            if (!AdManager2.showPending()) {
                val buttonText = getString(R.string.okay)
                val message = getString(R.string.no_ads_available)

                showNeutralAlertDialog(message, buttonText, false, null, true, null, null)
            }
        }
    } /** playAd */

    /**
     * Inflate view data binding for this instance
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @return ViewBinding
     */
    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): TicTacEndingFragmentBinding {
        return TicTacEndingFragmentBinding.inflate(inflater, container, false)
    } /** inflateDataBinding */

    /**
     * Return view model class
     */
    override fun getViewModelClass(): Class<OfferwallViewModel> {
        return OfferwallViewModel::class.java
    }

    /**
     * Set button timer
     */
    private fun setButtonTimer() {
        MainThreadRunner.runOnMainThread {
            // The button is disabled before the timer starts so it cannot be tapped during the
            // countdown.
            binding.retryButton.isEnabled = false
            val timer = object : CountDownTimer(
                SessionManager.config?.gameEndDelay
                    ?: 3000L, 1000
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so with the 3000 ms default and 1000 ms interval
                    // a tick at 2400 ms left shows 2 seconds.
                    val timerText = TimeUtils.instance.formatDuration(millisUntilFinished / 1000)
                    binding.retryButton.text = timerText
                }

                override fun onFinish() {
                    // The context may be null if the fragment has detached; the text is then set
                    // to null, while the button is still re-enabled.
                    binding.retryButton.text = context?.resources?.getString(R.string.play_again)
                    binding.retryButton.isEnabled = true
                    this.cancel()
                }
            }
            timer.start()
        }
    }


    /**
     * Show rewarded information to first timer,
     * explaining the appropriate benefit to watching ad
     */
    private fun showFirstTimerRewardedInfo(type: GameHintType) {
        // do not show fragment dialog if we are not in activity, or have already gone to background
        if (!hasGoneToBackgroundOnce && isAdded) {
            // show as dialog fragment
            val dialogFragmentManager = childFragmentManager
            val fragmentTransaction = dialogFragmentManager.beginTransaction()

            // remove others
            val prev = dialogFragmentManager
                .findFragmentByTag(TutorialFirstTimerDialogFragment::class.java.simpleName)
            // Removing an existing dialog with the same tag in the same transaction keeps only one
            // hint dialog on screen.
            if (prev != null) {
                fragmentTransaction.remove(prev)
            }
            // Adding to the back stack lets back dismiss the dialog through the child fragment
            // manager.
            fragmentTransaction.addToBackStack(null)

            // display dialog
            val theDialog =
                TutorialFirstTimerDialogFragment.create(type)
            // An exception from show is caught and the dialog is simply not shown.
            try {
                theDialog.show(
                    fragmentTransaction,
                    TutorialFirstTimerDialogFragment::class.java.simpleName
                )
            } catch (e: Exception) {
            }
        }
    } /** showFirstTimerRewardedInfo */

    /**
     * Does nothing when invoked
     */
    object EmptyAction : () -> Unit {
        /**
         * Passed as the neutral-button listener in onCompleted, so pressing the button runs no
         * extra action.
         */
        fun noOp() {
            // Do nothing
        }

        override fun invoke() {
            noOp()
        }
    } /** EmptyAction */

    override fun removePollfish() {
    } /** removePollfish */

    /**
     * Ignores the result of doubling the prize
     */
    object PrizeObserver : (GameResult) -> Unit {
        /**
         * Observes the LiveData from doublePrizeFromGame in onRewarded; the GameResult is ignored.
         */
        fun accept(it: GameResult) {
        }

        override fun invoke(it: GameResult) {
            accept(it)
        }
    } /** PrizeObserver */

    override fun onRewarded() {
        // The branch follows the flow recorded on RewardedAdManager when the ad was started, not
        // anything stored in this fragment.
        when (RewardedAdManager.instance.rewardedFlow) {
            RewardedFlow.VIDEO_FOR_DOUBLE_COINS -> {
                // set flag
                SessionManager.user?.canWatchAdToDoubleCredits = false

                val buttonText = getString(R.string.okay)
                val message = getString(R.string.thank_you_for_watching_ad_reward)
                showNeutralAlertDialog(message, buttonText, false, "", true, null, null,
                    resources.getDrawable(R.drawable.lock_prize_dashboard))

                // Sends the credits and game type read from the arguments; the observer is tied to
                // this fragment's lifecycle.
                viewModel.doublePrizeFromGame(earnedCredits, gameType.toString())
                    .observe(this, newObserver(PrizeObserver))
            }

            RewardedFlow.VIDEO_FOR_MORE_LIVES -> {
                (lifecycleActivity as? DefaultActivity)?.let {
                    // Hearts are granted only when hosted by DefaultActivity; under any other
                    // activity nothing happens.
                    it.handleRewardForHearts()
                }
            }

            RewardedFlow.AD -> {}
        }
    }

    override fun onAdClosed() {
        // Uses RewardedAdCallback's own implementation of onAdClosed.
        super<RewardedAdCallback>.onAdClosed()
    }

    override fun onCompleted() {
        // Called when a survey finishes: logs the event, then confirms with a dialog whose button
        // does nothing more.
        AnalyticsTracker.instance.logEvent(AnalyticsEvent2.POLLFISH_COMPLETED)
        val message = getString(R.string.successful_survey)
        val buttonText = getString(R.string.great)
        val neutralListener = EmptyAction
        showNeutralAlertDialog(
            message, buttonText, false, null, false,
            neutralListener, null, context?.resources?.getDrawable(R.drawable.ic_baseline_accessibility_24)
        )
    } /** onCompleted */

    override fun onAvailable() {
        //NO-OP
    }

    override fun onClosed() {
        //NO-OP
    } /** onClosed */

    override fun onDestroy() {
        // Removing here pairs with the hasSubscribed registration in onViewCreated, so the
        // listener lives as long as the fragment instance.
        AdManager2.removeListener(this)
        super.onDestroy()
    } /** onDestroy */

    override fun onAdLoad() {
        //NO-OP
    }

    override fun onAdFailed(adProvider: AdProvider) {
        //NO-OP
    }

    override fun onAdLoaded() {
        //NO-OP
    }

    /**
     * Different states indicating the ending action of a match
     */
    companion object {
        /**
         * Other values, including the 0 default, are shown as the third outcome with the tie
         * animation.
         */
        const val ARG_STATE_WON = 1
        const val ARG_STATE_LOST = 2
        private const val ARG_GAME_STATE = "gameState"
        private const val ARG_EARNED_CREDITS = "earnedCredits"
        private const val ARG_GAME_TYPE = "gameType"

        /**
         * Instantiate new GameEndingFragment object
         * @return GameEndingFragment
         */
        fun create(gameState: Int, gameType: GameType, earnedCredits: Int): GameEndingFragment {
            val fragment =  GameEndingFragment()
            val arguments = Bundle()
            arguments.putInt(ARG_GAME_STATE, gameState)
            // The type is stored by its toString name, which onViewCreated compares against the
            // three known game types.
            arguments.putString(ARG_GAME_TYPE, gameType.toString())
            arguments.putInt(ARG_EARNED_CREDITS, earnedCredits)
            fragment.arguments = arguments
            return fragment
        } /** create */
    } /** Companion object */
} /** GameEndingFragment */
