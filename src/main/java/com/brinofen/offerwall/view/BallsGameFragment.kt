/*
 * Runs a timed tap game in which bubble views rise up the screen and the player must tap only
 * those showing the target ball type. When the view model delivers a session, the fragment resets
 * its counters, shows the target image, starts a countdown and inflates bubbles one by one off the
 * main thread. Each inflated bubble is attached once and then reused: onInflationCompleted gives
 * it a random right or wrong image, a click handler and a rise animation, and calls itself again
 * whenever the bubble is tapped correctly or finishes rising. The shared flags isGameEnding and
 * hasGameCompleted stop scoring once a result dialog appears, keep a finished game from restarting
 * and stop it from blocking the back button.
 */
package com.brinofen.offerwall.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brinofen.R
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.BubbleFragmentSecondBinding
import com.brinofen.offerwall.viewModel.OfferwallViewModel
import com.brinofen.shared.view.DefaultActivity
import java.util.Random
import unnamed.AdProvider
import unnamed.BackPressHandler
import unnamed.DelayedExecutor
import unnamed.GameRewardStatus
import unnamed.GameSession
import unnamed.MathGameType
import unnamed.OfferType
import unnamed.RewardedAdCallback
import unnamed.TimeUtils

class BallsGameFragment :
    BaseViewModelFragment<OfferwallViewModel, BubbleFragmentSecondBinding>(),
RewardedAdCallback, BackPressHandler {

    /**
     * Each bubble layout whose rise animation ends is added here; since a set holds each view
     * once, it never grows past the number of inflated bubbles.
     */
    private var freeViews: MutableSet<View> = mutableSetOf()

    private var game: GameSession? = null

    /**
     * Number of inflation requests made so far; initiateViewGeneration stops once it reaches the
     * session's view limit.
     */
    private var viewCounter: Int = 0

    /**
     * Set only after a completion request returns; it keeps onViewCreated from starting a new
     * round and lets onBackPressed fall through to default handling.
     */
    private var hasGameCompleted = false

    /**
     * Set as soon as a tap leads to a win or loss dialog, so later taps and finished rises no
     * longer change the score and new bubbles are not attached.
     */
    private var isGameEnding = false

    private var countDownTimer: CountDownTimer? = null

    /**
     * Screen size in pixels, filled by initializeDimenVariables before the first bubble is placed.
     */
    private var width: Int = 0

    private var height: Int = 0

    /**
     * Net score: plus one for each right ball tapped, minus one for each right ball that rises
     * away untapped.
     */
    private var collectedBubblesCounter = 0

    /**
     * Created in initializeDimenVariables, which runs before any bubble is inflated; every bubble
     * step reads it.
     */
    private lateinit var random: Random

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): BubbleFragmentSecondBinding {
        return BubbleFragmentSecondBinding.inflate(inflater, container, false)
    }

    override fun getViewModelClass(): Class<OfferwallViewModel> {
        return OfferwallViewModel::class.java
    }

    private fun generateBubbleView(listener: AsyncLayoutInflater.OnInflateFinishedListener, asyncLayoutInflater: AsyncLayoutInflater) {
        // Inflates with no parent, so the layout is not attached yet; onInflationCompleted adds it
        // to the root layout on the main thread.
        asyncLayoutInflater.inflate(R.layout.bubble_item_layout, null, listener)
    }

    private fun initializeDimenVariables() {
        val dm = DisplayMetrics()
        // Fills dm only when an activity is attached; the values are the full default display
        // size.
        lifecycleActivity?.windowManager?.defaultDisplay?.getMetrics(dm)
        height = dm.heightPixels
        width = dm.widthPixels
        random = Random()
    }

    /**
     * Requests one bubble, then schedules the next request 200 ms later until the view limit is
     * reached.
     */
    private fun initiateViewGeneration(listener: AsyncLayoutInflater.OnInflateFinishedListener, asyncLayoutInflater: AsyncLayoutInflater) {
        generateBubbleView(listener, asyncLayoutInflater)
        viewCounter++
        DelayedExecutor.main.postDelayed({
            // With the default limit of 6, requests go out at 0, 200, 400, 600, 800 and 1000 ms;
            // after the sixth, viewCounter is 6 and the check fails, so six bubbles are inflated.
            if (viewCounter < (game?.viewLimit() ?: 6)) {
                initiateViewGeneration(listener, asyncLayoutInflater)
            }
        }, 200)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A session is requested only while no round has finished here, so recreating the view
        // after a result starts no new round.
        if (!hasGameCompleted) {
            viewModel.startMatch3().observe(viewLifecycleOwner, newObserver({ session: GameSession ->
                game = session
                viewCounter = 0
                collectedBubblesCounter = 0
                isGameEnding = false
                viewModel.startGame("balls")
                // Shows which ball type to collect; a type outside 0 to 4 leaves the image as
                // inflated.
                when (game?.ballType()) {
                    0 -> {
                        binding.ballTypeImageView.setImageResource(R.drawable.pentagon_blue_ball)
                    }
                    1 -> {
                        binding.ballTypeImageView.setImageResource(R.drawable.rectangle_blue_ball)
                    }
                    2 -> {
                        binding.ballTypeImageView.setImageResource(R.drawable.hexagon_red_ball)
                    }
                    3 -> {
                        binding.ballTypeImageView.setImageResource(R.drawable.square_green_ball)
                    }
                    4 -> {
                        binding.ballTypeImageView.setImageResource(R.drawable.octagon_orange_ball)
                    }
                }
                initializeDimenVariables()
                // With no context, no inflater is created and so no bubbles are generated.
                val asyncLayoutInflater = context?.let {
                    AsyncLayoutInflater(it)
                }

                val inflateListener = object : AsyncLayoutInflater.OnInflateFinishedListener {
                    override fun onInflateFinished(
                        view: View,
                        resid: Int,
                        parent: ViewGroup?
                    ) {
                        onInflationCompleted(view as ConstraintLayout, false)
                    }
                }

                asyncLayoutInflater?.let {
                    initiateViewGeneration(inflateListener, it)
                }

                binding.pointsCounterView.text = "0/${session.targetCount()}"
                // Counts down the session's limit; for example 60 seconds becomes 60000 ms,
                // ticking once per second.
                countDownTimer = object : CountDownTimer((session.timeLimitSeconds() * 1000).toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val displayText = TimeUtils.instance.formatDuration(millisUntilFinished / 1000)
                        // drops the leading hour part of the formatted time
                        binding.timerPostTextView.text = displayText.removeRange(0, 3)
                    }

                    override fun onFinish() {
                        countDownTimer?.cancel()
                        // The result dialog is shown only if the fragment is still attached and on
                        // screen when time runs out.
                        if (isAdded && isVisible) {
                            // Reaching the target in time counts as a win and passes code 1 to
                            // showGameEnding; otherwise the loss path passes code 2.
                            if (collectedBubblesCounter >= session.targetCount()) {
                                showNeutralAlertDialog(
                                    title = getString(R.string.game_collect_won).format(OfferType.BALLS_GAME.rewardAmount),
                                    text = getString(R.string.great),
                                    hasNegativeButton = false,
                                    onPositiveButtonActionListener = {
                                        viewModel.completeMatchGame3(true).observe(viewLifecycleOwner, newObserver(
                                            { gameRewardStatus: GameRewardStatus ->
                                                fragmentNavigator?.showGameEnding(R.id.fragmentFullScreenHolderLayout, 1, true, MathGameType.MATH_GAME3, gameRewardStatus.earnCredits)
                                                hasGameCompleted = true
                                            })
                                        )
                                    },
                                    icon = context?.resources?.getDrawable(R.drawable.trophy)
                                )
                            }
                            else {
                                showNeutralAlertDialog(
                                    title = getString(R.string.math_game_no_time),
                                    text = getString(R.string.Back),
                                    hasNegativeButton = false,
                                    onPositiveButtonActionListener = {
                                        viewModel.completeMatchGame3(false).observe(viewLifecycleOwner, newObserver(
                                            { gameRewardStatus: GameRewardStatus ->
                                                fragmentNavigator?.showGameEnding(R.id.fragmentFullScreenHolderLayout, 2, true, MathGameType.MATH_GAME3, gameRewardStatus.earnCredits)
                                                hasGameCompleted = true
                                            })
                                        )
                                    },
                                    icon = context?.resources?.getDrawable(R.drawable.fail)
                                )
                            }
                        }
                    }
                }
                countDownTimer?.start()
            }))
        }
    }

    /**
     * isLimitReached is false only for a freshly inflated bubble; reused bubbles pass true and
     * skip the attach step, so each view joins the layout once.
     */
    private fun onInflationCompleted(bubbleLayout: ConstraintLayout, isLimitReached: Boolean) {
        if (!isLimitReached && !isGameEnding) {
            view?.findViewById<ConstraintLayout>(R.id.rootConstraintLayout)?.let { rootLayout ->
                rootLayout.addView(bubbleLayout)
                // A generated id gives the added view its own id inside the ConstraintLayout.
                bubbleLayout.id = View.generateViewId()
                setInitialViewDimensions(bubbleLayout)
            }
        }

        val wrongBallRange = game?.wrongBallRange() ?: 3
        // Yields 0 to wrongBallRange inclusive; with the default 3 a roll of 0 comes up in one
        // case of four, so about a quarter of bubbles are wrong balls.
        val wrongBallRoll = random.nextInt(wrongBallRange - 0 + 1) + 0
        // Picks one of five candidate wrong images, indices 0 to 4.
        val checkType = random.nextInt(4 - 0 + 1) + 0
        val colorFilterView = bubbleLayout.findViewById<ImageView>(R.id.containerView)
        if (wrongBallRoll == 0) {
            // a wrong ball, never of the type to collect
            colorFilterView.setImageResource(
                when (checkType) {
                    0 -> {
                        // Each branch switches to a second image when the first would match the
                        // target; with target type 2, case 0 gives the pentagon instead of the red
                        // hexagon.
                        if (game?.ballType() == 2) R.drawable.pentagon_blue_ball else R.drawable.hexagon_red_ball
                    }
                    1 -> {
                        if (game?.ballType() == 3) R.drawable.hexagon_red_ball else R.drawable.square_green_ball
                    }
                    2 -> {
                        if (game?.ballType() == 4) R.drawable.square_green_ball else R.drawable.octagon_orange_ball
                    }
                    3 -> {
                        if (game?.ballType() == 1) R.drawable.octagon_orange_ball else R.drawable.rectangle_blue_ball
                    }
                    4 -> {
                        if (game?.ballType() == 0) R.drawable.rectangle_blue_ball else R.drawable.pentagon_blue_ball
                    }
                    else -> {
                        0
                    }
                }
            )
            // Tag 3 marks a wrong ball and tag 4 a right one; the click and animation handlers
            // decide only by this tag.
            colorFilterView.tag = 3
        }
        else {
            colorFilterView.setImageResource(
                when (game?.ballType()) {
                    0 -> {
                        R.drawable.pentagon_blue_ball
                    }
                    1 -> {
                        R.drawable.rectangle_blue_ball
                    }
                    2 -> {
                        R.drawable.hexagon_red_ball
                    }
                    3 -> {
                        R.drawable.square_green_ball
                    }
                    4 -> {
                        R.drawable.octagon_orange_ball
                    }
                    else -> {
                        0
                    }
                }
            )
            colorFilterView.tag = 4
        }
        // click listener for each view
        colorFilterView.setOnClickListener {
            // The listener is replaced on every pass, so a reused bubble reacts by its newest tag;
            // a wrong tap ends the round and stops the timer before the loss dialog.
            if (colorFilterView.tag == 3) {
                countDownTimer?.cancel()
                isGameEnding = true
                showNeutralAlertDialog(
                    title = getString(R.string.wrong_ball_type),
                    text = getString(R.string.Back),
                    hasNegativeButton = false,
                    onPositiveButtonActionListener = {
                        viewModel.completeMatchGame3(false).observe(viewLifecycleOwner, newObserver(
                            { gameRewardStatus: GameRewardStatus ->
                                fragmentNavigator?.showGameEnding(R.id.fragmentFullScreenHolderLayout, 2, true, MathGameType.MATH_GAME3, gameRewardStatus.earnCredits)
                                hasGameCompleted = true
                            })
                        )
                    },
                    icon = context?.resources?.getDrawable(R.drawable.fail)
                )
            }
            else {
                // Once a result dialog has been shown, right taps are ignored.
                if (!isGameEnding) {
                    collectedBubblesCounter++
                    binding.pointsCounterView.text = "${collectedBubblesCounter}/${game?.targetCount()}"
                    // Equality is enough because the score moves one step at a time; with a target
                    // of 10, the tenth net catch ends the round.
                    if (collectedBubblesCounter == game?.targetCount()) {
                        if (!isGameEnding) {
                            countDownTimer?.cancel()
                            isGameEnding = true
                            showNeutralAlertDialog(
                                title = getString(R.string.enough_bubbles_won_game),
                                text = getString(R.string.okay),
                                hasNegativeButton = false,
                                onPositiveButtonActionListener = {
                                    viewModel.completeMatchGame3(true).observe(viewLifecycleOwner, newObserver(
                                        { gameRewardStatus: GameRewardStatus ->
                                            fragmentNavigator?.showGameEnding(R.id.fragmentFullScreenHolderLayout, 1, true, MathGameType.MATH_GAME3,
                                                gameRewardStatus.earnCredits
                                            )
                                            hasGameCompleted = true
                                        })
                                    )
                                },
                                icon = context?.resources?.getDrawable(R.drawable.tick)
                            )
                        }
                    }
                    else {
                        // Clearing the listener first keeps the current rise's end handler from
                        // also running for this bubble, which would take back the point just won
                        // and recycle it a second time.
                        bubbleLayout.animate().setListener(null)
                        setInitialViewDimensions(bubbleLayout)
                        onInflationCompleted(bubbleLayout, true)
                    }
                }
            }
        }

        // Rise time is drawn uniformly from the minimum to the maximum duration inclusive, 1500 to
        // 3500 ms by default.
        val start = game?.minDurationMillis() ?: 1500
        val end = game?.maxDurationMillis() ?: 3500
        val randomNumber = random.nextInt(end - start + 1) + start

        // Setting y in setInitialViewDimensions changes translationY, so each run starts at the
        // screen bottom and travels up to 200 px above the bubble's layout position.
        bubbleLayout.animate()?.translationY(-200F)
            ?.setDuration(randomNumber.toLong())
            ?.setInterpolator(LinearInterpolator())
            ?.setListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    // A right ball that rises away untapped costs a point; wrong balls leave the
                    // score alone.
                    if (colorFilterView.tag == 4) {
                        if (!isGameEnding) {
                            collectedBubblesCounter--
                            binding.pointsCounterView.text = "$collectedBubblesCounter/${game?.targetCount()}"
                        }
                    }
                    setInitialViewDimensions(bubbleLayout)
                    freeViews.add(bubbleLayout)
                    bubbleLayout.animate().setListener(null)
                    // Restarts the same view as a new bubble, so the number of bubbles on screen
                    // stays at the inflated count.
                    onInflationCompleted(bubbleLayout, true)
                }
            })
    }

    private fun setInitialViewDimensions(layout: ConstraintLayout) {
        // x falls between 0 and width minus 151; for example, width 1080 gives 0 to 929. nextInt
        // throws unless width is above 150.
        layout.x = random.nextInt(width - 150).toFloat()
        layout.y = height.toFloat()
    }

    override fun onRewarded() {

    }

    /**
     * Consumes the back press while a round is unfinished; the exit button reports a loss and
     * returns to the root screen, and the stay button only closes the dialog.
     */
    override fun onBackPressed(): Boolean {
        if (!hasGameCompleted) {
            showNeutralAlertDialog(
                title = getString(R.string.leave_match_game),
                text = getString(R.string.stay),
                isCancelable = true,
                negativeText = getString(R.string.exit),
                hasNegativeButton = true,
                onPositiveButtonActionListener = {},
                onNegativeButtonActionListener = {
                    countDownTimer?.cancel()
                    viewModel.completeMatchGame3(false).observe(this, newObserver(
                        { gameRewardStatus: GameRewardStatus ->
                            hasGameCompleted = true
                            (lifecycleActivity as DefaultActivity).popToRoot()
                        })
                    )
                }
            )
            return true
        }
        // Once the round has finished, the back press is left to default handling.
        return false
    }

    override fun onDestroyView() {
        // Stops the countdown so no further ticks or finish handling run for a view being torn
        // down, before the game is finished in the view model.
        countDownTimer?.cancel()
        super.onDestroyView()
        viewModel.finishGame()
    }

    override fun onAdLoaded() {

    }

    override fun onAdFailed(adProvider: AdProvider) {

    }

    override fun onAdLoad() {

    }

    companion object {
        fun newInstance() = BallsGameFragment()

        /**
         * Matches the fallback bubble limit that initiateViewGeneration uses when there is no
         * session.
         */
        const val MAX_VIEWS = 6
        const val MAX_COLLECTED_BUBBLES = 30
    }
}
