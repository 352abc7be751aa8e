/*
 * Runs a timed tap game: once the view model's startMatch delivers the session settings, the
 * fragment staggers inflation of a fixed number of item views, and each one rises from the bottom
 * of the screen for a random duration and is then re-rolled and sent up again from a new spot.
 * Every pass through onInflationCompleted picks whether a view is an item to avoid (tag 3) or one
 * to collect (tag 4), so the same few views are reused for the whole match. Tapping a collect item
 * adds a point, and a collect item that finishes its rise takes one away. Tapping an avoid item,
 * reaching the target, the timer running out or exiting via back each fix the outcome through
 * completeMatchGame. isGameEnding freezes taps and score once an outcome dialog is pending, and
 * hasGameCompleted stops a recreated view from starting another match.
 */
package com.brinofen.offerwall.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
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
import com.brinofen.databinding.BubbleFragmentBinding
import com.brinofen.offerwall.viewModel.OfferwallViewModel
import com.brinofen.shared.view.DefaultActivity
import java.util.Random
import unnamed.AdProvider
import unnamed.BackPressHandler
import unnamed.GameSession
import unnamed.DelayedExecutor
import unnamed.MathGameType
import unnamed.OfferType
import unnamed.RewardedAdCallback
import unnamed.TimeUtils

/**
 * Also implements the rewarded-ad callbacks, which have no behaviour here apart from onAdClosed
 * deferring to super, and BackPressHandler, whose onBackPressed asks for confirmation before
 * abandoning an unfinished match.
 */
class ApplesGameFragment : BaseViewModelFragment<OfferwallViewModel, BubbleFragmentBinding>(),
  RewardedAdCallback, BackPressHandler {

  /**
   * MAX_VIEWS is the number of item views spawned when there is no session to supply maxViews.
   */
  companion object {

    //region Constants
    const val MAX_VIEWS = 6
    const val MAX_COLLECTED_BUBBLES = 30
    //endregion

    fun create(): ApplesGameFragment {
      val fragment = ApplesGameFragment()

      return fragment
    }
  }

  //region Private variables
  private var freeViews: MutableSet<View> = mutableSetOf()
  /**
   * Counts inflation requests, not finished inflations, and is compared against maxViews to stop
   * spawning; it is never decremented, so views are recycled rather than replaced.
   */
  private var viewCounter = 0
  /**
   * Score shown as collected/target, for example "3/10"; it rises on each collect tap and falls
   * when a collect item ends its rise, so it can go down as well as up.
   */
  private var collectedBubblesCounter = 0
  /**
   * Set once an outcome dialog is about to show; it blocks further taps and score changes, and
   * keeps newly inflated views from being attached.
   */
  private var isGameEnding = false
  /**
   * Set only after completeMatchGame reports back; onViewCreated and onBackPressed read it to
   * avoid a second match or a needless exit prompt.
   */
  private var hasGameCompleted = false

  /**
   * Created in initializeDimenVariables, which must run before any view is placed or rolled, or
   * the lateinit access throws.
   */
  private lateinit var random: Random

  /**
   * Display size in pixels, used to start views at the bottom edge and at a random horizontal
   * position.
   */
  private var height = 0
  private var width = 0

  private var countDownTimer: CountDownTimer? = null

  /**
   * Session settings from startMatch; while this is null the code falls back to defaults such as 6
   * views, odds of 3 and 1500 to 3500 ms rises.
   */
  private var game: GameSession? = null
  //endregion

  //region Private methods
  @SuppressLint("InflateParams")
  private fun generateBubbleView(
    onInflateFinishedListener: AsyncLayoutInflater.OnInflateFinishedListener,
    inflater: AsyncLayoutInflater
  ) {
    // Passes a null parent so the layout is inflated detached; onInflationCompleted attaches it to
    // rootConstraintLayout itself.
    inflater.inflate(
      R.layout.bubble,
      null,
      onInflateFinishedListener
    )
  }

  /**
   * Reads the full display size rather than the fragment's own size, so positions are in display
   * pixels.
   */
  private fun initializeDimenVariables() {
    val metrics = DisplayMetrics()

    lifecycleActivity?.windowManager?.defaultDisplay?.getMetrics(metrics)

    height = metrics.heightPixels
    width = metrics.widthPixels

    random = Random()
  }

  /**
   * Issues one inflation now and schedules the next 200 ms later while viewCounter is below
   * maxViews; with the default of 6, requests go out at 0, 200, 400, 600, 800 and 1000 ms.
   */
  private fun initiateViewGeneration(
    onInflateFinishedListener: AsyncLayoutInflater.OnInflateFinishedListener,
    inflater: AsyncLayoutInflater
  ) {
    generateBubbleView(onInflateFinishedListener, inflater)

    viewCounter++

    DelayedExecutor.main.postDelayed(Runnable {
      if (viewCounter < (game?.maxViews ?: MAX_VIEWS)) {
        initiateViewGeneration(onInflateFinishedListener, inflater)
      }
    }, 200)
  }

  /**
   * Handles both first-time views (recycled false), which are attached and positioned here, and
   * reused ones (recycled true), which callers have already repositioned; both paths then roll a
   * new type and image, replace the click listener and start a new rise.
   */
  private fun onInflationCompleted(layout: ConstraintLayout, recycled: Boolean) {
    if (!recycled && !isGameEnding && view?.findViewById<ConstraintLayout>(R.id.rootConstraintLayout) != null) {
      requireView().findViewById<ConstraintLayout>(R.id.rootConstraintLayout).addView(layout)

      //just giving viewid to the layout
      layout.id = View.generateViewId()

      setInitialViewDimensions(layout)
    }

    //Generating the type (good or bad) for this view based on chance
    val viewType = random.nextInt((game?.wrongAppleOdds ?: 3) - 0 + 1) + 0

    //Generating a variant
    val variant = random.nextInt(4) + 0

    val bubbleImage = layout.findViewById<ImageView>(R.id.containerView)

    // viewType is uniform over 0..wrongAppleOdds and only 0 gives an item to avoid; with the
    // default odds of 3 that is one roll in four. The tag written below is what the click and
    // animation-end handlers read.
    if (viewType == 0) {
      //Wrong items: tapping one ends the game
      bubbleImage.setImageResource(
        when (variant) {
          0, 1 -> R.drawable.apple_good
          2, 3 -> R.drawable.pear_wrong
          else -> 0
        }
      )
      bubbleImage.tag = 3
    } else {
      //Apples to collect
      bubbleImage.setImageResource(
        when (variant) {
          0, 1 -> R.drawable.shuriken
          2, 3 -> R.drawable.shuriken
          else -> 0
        }
      )
      bubbleImage.tag = 4
    }

    //Setting onClick behavior for the apple view
    //Adding wrong apple means finishing the game with negative outcome.
    //Adding good apple -> increasing collected_bubble_counter by one
    bubbleImage.setOnClickListener {
      // Ignores taps once a result dialog is pending, so neither the score nor the outcome can
      // change after the outcome is fixed.
      if (isGameEnding) return@setOnClickListener
      // Tag 3 marks an item to avoid; the timer is cancelled so its onFinish cannot show a second
      // dialog.
      if (bubbleImage.tag == 3) {
        countDownTimer?.cancel()

        isGameEnding = true

        val alertTitle = getString(R.string.wrong_type_of_apple)
        val alertButtonText = getString(R.string.Back)

        // The result is reported only when the dialog button is pressed, and the outcome screen
        // follows once completeMatchGame's result is observed with its earnCredits.
        showNeutralAlertDialog(
          alertTitle,
          alertButtonText,
          hasNegativeButton = false,
          onPositiveButtonActionListener = {
            viewModel.completeMatchGame(false).observe(viewLifecycleOwner, newObserver {
              fragmentNavigator?.showGameEnding(
                R.id.fragmentFullScreenHolderLayout,
                2,
                true,
                MathGameType.MATH_GAME,
                it.earnCredits
              )

              hasGameCompleted = true
            })
          },
          icon = context?.resources?.getDrawable(R.drawable.ic_trophy_line)
        )
      } else {
        // Example: with targetCount 10 and 9 collected, this tap makes 10 and ends the game with a
        // win; otherwise the tapped view is sent back to the bottom below.
        collectedBubblesCounter++

        binding.pointsCounterView.text = "${collectedBubblesCounter}/${
          game?.targetCount
        }"

        if (collectedBubblesCounter == game?.targetCount) {
          if (!isGameEnding) {
            countDownTimer?.cancel()

            isGameEnding = true

            val alertTitle = getString(R.string.enough_bubbles_won_game)
            val alertButtonText = getString(R.string.okay)

            showNeutralAlertDialog(
              alertTitle,
              alertButtonText,
              hasNegativeButton = false,
              onPositiveButtonActionListener = {
                viewModel.completeMatchGame(true).observe(viewLifecycleOwner, newObserver {
                  fragmentNavigator?.showGameEnding(
                    R.id.fragmentFullScreenHolderLayout,
                    1,
                    true,
                    MathGameType.MATH_GAME,
                    it.earnCredits
                  )

                  hasGameCompleted = true
                })
              },
              icon = context?.resources?.getDrawable(R.drawable.ic_success)
            )
          }
        } else {
          // The tapped view is re-rolled and restarted at once instead of finishing its current
          // rise.
          layout.animate().setListener(null)
          setInitialViewDimensions(layout)
          onInflationCompleted(layout, true)
        }
      }
    }

    //Getting random duration for animation
    val minDuration = game?.minDuration ?: (1500).toInt()
    // Each rise lasts a uniform random time between min and max inclusive, 1500 to 3500 ms with
    // the defaults; maxDuration must not be below minDuration or nextInt throws.
    val maxDuration = game?.maxDuration ?: (3500).toInt()

    //Animating the apple-view
    layout.animate()?.translationY(-200f)
      ?.setDuration(random.nextInt(maxDuration - minDuration + 1) + minDuration.toLong())
      ?.setInterpolator(LinearInterpolator())
      ?.setListener(object : AnimatorListenerAdapter() {
        // Runs when a rise finishes: a collect item that got here costs a point unless the outcome
        // is already fixed, then the view is placed back at the bottom and re-rolled so it keeps
        // cycling.
        override fun onAnimationEnd(animation: Animator) {
          //In case animation ended and user didnt click on the bubble -> decrease collected bubbles
          // counter
          if (bubbleImage.tag == 4) {
            if (!isGameEnding) {
              collectedBubblesCounter--

              binding.pointsCounterView.text = "${collectedBubblesCounter}/${game?.targetCount}"
            }
          }

          setInitialViewDimensions(layout)

          //Saving clean view to be used again
          freeViews.add(layout)

          layout.animate().setListener(null)

          onInflationCompleted(layout, true)
        }
      })
  }

  /**
   * Puts the left edge anywhere from 0 to width minus 151 pixels and the top at the bottom edge;
   * on a 1080-pixel-wide screen, for example, x falls in 0..929. Width must exceed 150 or nextInt
   * throws.
   */
  private fun setInitialViewDimensions(layout: ConstraintLayout) {
    layout.x = random.nextInt(width - 150).toFloat()
    layout.y = height.toFloat()
  }
  //endregion

  //region Inherited methods
  //  Return view model type
  override fun getViewModelClass(): Class<OfferwallViewModel> = OfferwallViewModel::class.java

  //  Called when fragment has been created and is ready to be displayed
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // onViewCreated can run again when the view is recreated on the same fragment; this guard
    // keeps a finished match from being started anew.
    if (!hasGameCompleted) {
      viewModel.startMatch().observe(viewLifecycleOwner, newObserver { game ->
        this.game = game

        viewModel.startGame("apples")

        // Must come before view generation, since placement and type rolls use random, width and
        // height.
        initializeDimenVariables()

        // Without a context there is no inflater and no items spawn, but the timer below still
        // runs.
        val inflater = context?.let { AsyncLayoutInflater(it) }
        val onInflateFinishedListener = AsyncLayoutInflater.OnInflateFinishedListener { view, resid, parent ->
          onInflationCompleted(view as ConstraintLayout, false)
        }

        if (inflater != null) {
          initiateViewGeneration(onInflateFinishedListener, inflater)
        }

        binding.pointsCounterView.text = "0/${game.targetCount}"

        // Counts down durationSeconds in one-second ticks; for example, 30 seconds gives 30000 ms.
        countDownTimer = object : CountDownTimer((game.durationSeconds * 1000).toLong(), 1000) {
          override fun onFinish() {
            countDownTimer?.cancel()

            // No dialog is shown if the fragment is detached or hidden when time runs out.
            if (!isAdded || !isVisible) {
              return
            }

            // At time-out the score decides the outcome, and the win text is filled with the
            // reward amount from OfferType.APPLES_GAME.
            if (collectedBubblesCounter >= game.targetCount) {
              val alertTitle = String.format(
                getString(R.string.game_collect_won),
                OfferType.APPLES_GAME.rewardAmount
              )
              val alertButtonText = getString(R.string.great)

              showNeutralAlertDialog(
                alertTitle,
                alertButtonText,
                hasNegativeButton = false,
                onPositiveButtonActionListener = {
                  viewModel.completeMatchGame(true).observe(viewLifecycleOwner, newObserver {
                    fragmentNavigator?.showGameEnding(
                      R.id.fragmentFullScreenHolderLayout,
                      1,
                      true,
                      MathGameType.MATH_GAME,
                      it.earnCredits
                    )

                    hasGameCompleted = true
                  })
                },
                icon = context?.resources?.getDrawable(2131231322)
              )
            } else {
              val alertTitle = getString(R.string.math_game_no_time)
              val alertButtonText = getString(R.string.Back)

              showNeutralAlertDialog(
                alertTitle,
                alertButtonText,
                hasNegativeButton = false,
                onPositiveButtonActionListener = {
                  viewModel.completeMatchGame(false).observe(viewLifecycleOwner, newObserver {
                    fragmentNavigator?.showGameEnding(
                      R.id.fragmentFullScreenHolderLayout,
                      2,
                      true,
                      MathGameType.MATH_GAME,
                      it.earnCredits
                    )

                    hasGameCompleted = true
                  })
                },
                icon = context?.resources?.getDrawable(R.drawable.ic_trophy_line)
              )
            }
          }

          override fun onTick(millisUntilFinished: Long) {
            // The tick reports milliseconds left; dividing by 1000 passes whole seconds to
            // formatDuration, and the first three characters of its text are dropped before
            // display.
            val formattedTime = TimeUtils.instance.formatDuration(millisUntilFinished / 1000)

            binding.timerPostTextView.text = formattedTime.removeRange(0, 3)
          }
        }

        countDownTimer?.start()
      })
    }
  }

  override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup) =
    BubbleFragmentBinding.inflate(inflater, container, false)

  //region COnfirmation
  override fun onBackPressed(): Boolean {
    // While a match is open, back is consumed and a dialog offers stay, which does nothing, or
    // exit, which cancels the timer, records a loss and pops to the root once the result arrives.
    if (!hasGameCompleted) {

      val alertTitle = getString(R.string.leave_match_game)
      val stayButtonText = getString(R.string.stay)
      val exitButtonText = getString(R.string.exit)

      showNeutralAlertDialog(
        alertTitle,
        stayButtonText,
        true,
        negativeText = exitButtonText,
        onPositiveButtonActionListener = {
        },
        onNegativeButtonActionListener = {
          countDownTimer?.cancel()
          val matchStatus = viewModel.completeMatchGame(false)
          matchStatus.observe(this, newObserver {
            hasGameCompleted = true

            (lifecycleActivity as DefaultActivity).popToRoot()
          })
        }
      )

      return true
    }

    // Returning false lets the default back handling run once the match is complete.
    return false
  }
  //endregion

  override fun onAdFailed(adProvider: AdProvider) {
  }

  override fun onAdLoad() {
  }

  override fun onAdLoaded() {
  }

  override fun onAdClosed() {
    super.onAdClosed()
  }

  override fun onRewarded() {
  }

  override fun onDestroyView() {
    // The timer is cancelled before super so its callbacks stop with the view;
    // viewModel.finishGame is called on every view teardown.
    countDownTimer?.cancel()
    super.onDestroyView()

    viewModel.finishGame()
  }

  //endregion
}
