/*
 * A lane-dodging game screen: the player's car moves between four lanes while enemy car views,
 * inflated asynchronously, fall down the screen at random speeds and restart from the top when
 * their animation ends. Once the view model delivers the game data, onViewCreated starts a
 * countdown whose finish shows a win dialog, and it starts spawning cars every 500 ms. While a car
 * animates, its animator listener runs a coroutine poll that tests it against the player, and a
 * hit in the player's lane shows a lose dialog. The hasGameCompleted flag is the shared state that
 * stops spawning, recycling, polling and input.
 */
package com.brinofen.offerwall.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.CountDownTimer
import android.graphics.Rect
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
import com.brinofen.databinding.CarGameFragmentBinding
import com.brinofen.offerwall.viewModel.OfferwallViewModel
import com.brinofen.shared.view.DefaultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BackPressHandler
import unnamed.CarGame
import unnamed.ClickThrottle
import unnamed.MathGameType
import unnamed.DelayedExecutor
import unnamed.OfferType
import unnamed.TimeUtils
import java.util.Random

class CarGameFragment : BaseViewModelFragment<OfferwallViewModel, CarGameFragmentBinding>(), BackPressHandler {

    /**
     * Holds the game data from startMatch2 and stays null until that observer fires, so the car
     * count and speed range fall back to defaults until then.
     */
    private var carGame : CarGame? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created in initializeDimenVariables, so setCarImage and setInitialViewDimensions must not
     * run before it.
     */
    private lateinit var random : Random
    /**
     * Screen width in pixels. A lane is width / NUMBER_OF_PATHS wide, for example 1080 / 4 = 270
     * px.
     */
    private var width = 0
    private var height = 0
    /**
     * Counts the car inflations requested so far. It is compared against numberOfCars to stop
     * spawning.
     */
    private var viewCounter = 0

    /**
     * The player's lane index, kept in 0..NUMBER_OF_PATHS-1 and starting in lane 1. It is compared
     * against each car's tag.
     */
    private var playerPosition = 1

    /**
     * Poll jobs of the cars whose animation is running. A job is removed when its animation ends.
     */
    private val pollingJobs = mutableListOf<Job>()

    @Suppress("PrivatePropertyName")
    var hasGameCompleted = false

    companion object {
        const val NUMBER_OF_PATHS = 4
        /**
         * Without game data, at most one car per lane is spawned.
         */
        const val MAX_NUMBER_OF_CARS = NUMBER_OF_PATHS
        fun createInstance() = CarGameFragment()
    }

    override fun getViewModelClass(): Class<OfferwallViewModel> = OfferwallViewModel::class.java

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): CarGameFragmentBinding {
        return CarGameFragmentBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        // Set before cancelling anything, so pending 500 ms spawn callbacks and animation-end
        // handlers see the game as over and do not restart cars.
        hasGameCompleted = true
        countDownTimer?.cancel()
        pollingJobs.forEach { it.cancel() }
        pollingJobs.clear()
        super.onDestroyView()
        viewModel.finishGame()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fragment instance whose game already ended does not request or start a new match when
        // its view is recreated.
        if(!hasGameCompleted){
            viewModel.startMatch2().observe(viewLifecycleOwner, newObserver({completedGame->
                    carGame = completedGame

                    viewModel.startGame("car_game")

                    initializeDimenVariables()

                    // This is null when the fragment has no context; then no cars spawn, but the
                    // countdown still runs.
                    val asyncInflater = context?.let{ AsyncLayoutInflater(it) }

                    val onInflateFinishedListener = AsyncLayoutInflater.OnInflateFinishedListener {inflatedView, _, _->
                            onInflationCompleted(inflatedView as ConstraintLayout, false)
                    }

                    if (asyncInflater != null) {
                        initiateViewGeneration(onInflateFinishedListener, asyncInflater)
                    }

                    // For example, a secondsTimer of 30 gives 30000 ms, ticking once per second.
                    val countTime = completedGame.secondsTimer * 1000L

                    countDownTimer = object : CountDownTimer(countTime, 1000L){
                        override fun onTick(millisUntilFinished: Long) {
                            val seconds = millisUntilFinished/1000

                            val formattedDuration = TimeUtils.formatDuration(seconds)

                            // Drops the first three characters of the formatted duration before
                            // showing it.
                            binding.timerPostTextView.text = formattedDuration.removeRange(0, 3)
                        }

                        override fun onFinish() {

                            countDownTimer?.cancel()

                            // Check if the fragment instance is still active and the view is visible
                            if (isAdded && isVisible) {
                                // Marks the game as won, so later collision polls and back presses
                                // no longer act.
                                hasGameCompleted = true
                                showNeutralAlertDialog(
                                    title = String.format(getString(R.string.car_game_won),
                                        OfferType.CAR_GAME.rewardAmount),
                                    text = getString(R.string.great),
                                    isCancelable = false,
                                    onPositiveButtonActionListener = {
                                        viewModel.completeMatchGame2(true).observe(viewLifecycleOwner, newObserver({gameData->
                                            fragmentNavigator?.showGameEnding(2131296587, 1, true, MathGameType.MATH_GAME2,gameData.earnCredits)
                                        }))
                                    },
                                    icon = context?.resources?.getDrawable(2131231322)
                                )
                            }
                        }

                }

                    countDownTimer?.start()
                })
            )
        }

        binding.leftButton.setOnClickListener {
            ClickThrottle.throttleShort{
                if(!hasGameCompleted){
                    // The bound keeps the player in lane 0 or higher. The move is relative, so at
                    // 1080 px width the car shifts by -270 px per tap.
                    if (playerPosition - 1 >= 0) {
                        playerPosition--
                        val objectAnimator = binding.playerImage.animate().translationXBy((-(width / NUMBER_OF_PATHS)).toFloat())
                            objectAnimator.duration = 100
                    }
                }
            }
        }

        binding.rightButton.setOnClickListener {
            ClickThrottle.throttleShort{
                if(!hasGameCompleted){
                    // The upper bound is lane 3. A tap in the rightmost lane is ignored, so the
                    // relative translation cannot drift off the lanes.
                    if (playerPosition + 1 <= NUMBER_OF_PATHS - 1) {
                        playerPosition++
                        val objectAnimator = binding.playerImage.animate().translationXBy((+(width / NUMBER_OF_PATHS)).toFloat())
                        objectAnimator.duration = 100
                    }
                }
            }
        }
    }

    /**
     * Consumes the back press while the game runs and offers to stay or exit. After completion it
     * returns false so the default back handling proceeds.
     */
    override fun onBackPressed(): Boolean {
        if(!hasGameCompleted){
            showNeutralAlertDialog(
                title = getString(R.string.leave_match_game),
                text = getString(R.string.stay),
                hasNegativeButton = true,
                negativeText = getString(R.string.exit),
                isCancelable = true,
                onPositiveButtonActionListener = {},
                onNegativeButtonActionListener = {
                    countDownTimer?.cancel()
                    viewModel.completeMatchGame2(false).observe(this@CarGameFragment, newObserver({
                        // The flag is set only after the view model confirms the forfeit, just
                        // before popping to the root.
                        hasGameCompleted = true
                        (lifecycleActivity as DefaultActivity).popToRoot()
                    }))
                },
            )
            return true
        }
        return false
    }

    private fun initializeDimenVariables(){
        val displayMetrics = DisplayMetrics()
        // If the activity is gone, the metrics keep zero sizes, which gives a lane width of 0.
        lifecycleActivity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        width  = displayMetrics.widthPixels
        // The play area is treated as square, so cars fall a distance of twice the screen width.
        height = width
        random = Random()
    }

    /**
     * Inflates one car, then every 500 ms adds another until viewCounter reaches numberOfCars, or
     * MAX_NUMBER_OF_CARS when no game is loaded, or the game completes.
     */
    private fun initiateViewGeneration(onInflateFinishedListener : AsyncLayoutInflater.OnInflateFinishedListener,
                                               asyncInflater : AsyncLayoutInflater){
        generateCarView(onInflateFinishedListener, asyncInflater)
        // The counter advances after each request. With numberOfCars = 3, requests go out at 0,
        // 500 and 1000 ms, the counter reaches 3, and spawning stops. The first car is always
        // requested, whatever the count.
        viewCounter++
        DelayedExecutor.main.postDelayed({
            val numberOfCars = carGame?.numberOfCars ?: MAX_NUMBER_OF_CARS
            if(!hasGameCompleted && viewCounter < numberOfCars){
                initiateViewGeneration(onInflateFinishedListener, asyncInflater)
            }
        }, 500)
    }


    private fun generateCarView(onInflateFinishedListener: AsyncLayoutInflater.OnInflateFinishedListener,
                                    asyncInflater : AsyncLayoutInflater){
        // The root is passed only for layout parameters. The view is attached later in
        // onInflationCompleted.
        asyncInflater.inflate(2131492914, binding.rootConstraintLayout, onInflateFinishedListener)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onInflationCompleted(g  : ConstraintLayout, hasAnimationFinished : Boolean){
        val carIdentifier = g.findViewById<ImageView>(R.id.containerView)

        // False means a freshly inflated view that needs an id, a lane and attaching. True means a
        // recycled view that onAnimationEnd has already repositioned.
        if(!hasAnimationFinished){
            // The fragment's view may be gone by the time the asynchronous inflation finishes, and
            // then the car is not attached.
            if(view?.findViewById<ConstraintLayout>(R.id.rootConstraintLayout) != null){
                g.id = View.generateViewId()
                setInitialViewDimensions(g)
                requireView().findViewById<ConstraintLayout>(R.id.rootConstraintLayout).addView(g)
            }
        }

        setCarImage(carIdentifier)

        val minSpeed = carGame?.bubbleSpeedMin ?: 500
        val maxSpeed = carGame?.bubbleSpeedMax ?: 2500

        // Picks a duration uniformly from the inclusive range. With the defaults this is
        // nextInt(2001) + 500, so 500..2500 ms, and a shorter duration means a faster car.
        val randomSpeed = (random.nextInt((maxSpeed - minSpeed) + 1) + minSpeed).toLong()

        g.animate()
            ?.translationY(((2 * this.height)).toFloat())
            ?.setDuration(randomSpeed)
            ?.setInterpolator(LinearInterpolator())
            ?.setListener(animatorListener(g))
    }

    private fun setCarImage(carIdentifier : ImageView){
        // Cases 1 and 3 use the same drawable, so that image is picked twice as often as each of
        // the others.
        val randomInt = random.nextInt(4)
        val carImage : Int = when(randomInt){
            0 -> 2131231391
            1 -> 2131231428
            2 -> 2131231429
            3 -> 2131231428
            else -> 0
        }

        carIdentifier.setImageResource(carImage)
    }

    internal fun setInitialViewDimensions(g : ConstraintLayout){
        val randomInt = random.nextInt(NUMBER_OF_PATHS)

        // Lane 2 at 1080 px width gives x = 20 + 270 * 2 = 560.
        g.x = (20f + ((width / NUMBER_OF_PATHS) * randomInt))
        g.y = 0f

        // The lane index is stored as the tag so that checkForCollision can compare it with
        // playerPosition.
        g.tag = randomInt
    }

    private fun animatorListener(g : ConstraintLayout) : AnimatorListenerAdapter {

        // An empty, already launched job fills the field until onAnimationStart replaces it, so
        // cancelling it in onAnimationEnd is harmless when no poll started.
        val job : Job = GlobalScope.launch{}

        return AnimatorListener(
            g, job
        )
    }

    private inner class AnimatorListener(private val g : ConstraintLayout, private var job: Job) : AnimatorListenerAdapter(){
        override fun onAnimationStart(animation: Animator?) {
            super.onAnimationStart(animation)
            if(!hasGameCompleted){
                // Polls this car every 300 ms after a first check at 100 ms, on the main thread.
                job = startCoroutineTimer(100, 300){
                    checkForCollision(g)
                }
                pollingJobs.add(job)
            }
        }


        override fun onAnimationEnd(animation: Animator?) {
                // Detaches this listener before onInflationCompleted installs a new one on the
                // same view.
                g.animate().setListener(null)
                job.cancel()
                pollingJobs.remove(job)
                if(!hasGameCompleted){
                    // Gives the car a new lane and moves it back to the top, then restarts it with
                    // a fresh image and speed.
                    setInitialViewDimensions(g)
                    onInflationCompleted(g, true)
                }

        }


        override fun onAnimationCancel(animation: Animator?) {
            super.onAnimationCancel(animation)
            animation?.pause()
        }

    }

    internal fun checkForCollision(g : View){
        // An untagged view gets 123, which never equals a lane index, so the Int cast succeeds and
        // no hit is reported.
        val gTag = g.tag ?: 123
        if(!hasGameCompleted){
            // A hit needs both the same lane and overlapping on-screen rectangles.
            if(gTag as Int == playerPosition && checkCollision(g, binding.playerImage)){
                // Set at once on the calling thread, so polls that fire before the coroutine runs
                // are already blocked.
                hasGameCompleted = true
                // Dialog and animation work is posted to the main thread.
                GlobalScope.launch (Dispatchers.Main){
                    countDownTimer?.cancel()
                    g.clearAnimation()
                    // Stops the car's ViewPropertyAnimator. That triggers its cancel callback and
                    // then onAnimationEnd, which skips recycling because the flag is set.
                    g.animate().cancel()

                    showNeutralAlertDialog(
                        title = getString(R.string.car_game_lost),
                        text = getString(R.string.Back),
                        isCancelable = false,
                        onPositiveButtonActionListener = {
                            viewModel.completeMatchGame2(false).observe(viewLifecycleOwner,
                                newObserver({
                                    fragmentNavigator?.showGameEnding(2131296587, 2, true, MathGameType.MATH_GAME2,it.earnCredits)
                                    hasGameCompleted = true
                                }))
                        },
                        icon = context?.resources?.getDrawable(2131231323),
                    )
                }
            }
        }
    }

    private fun checkCollision(view1: View?, view2 : View?): Boolean {

         return if(view1 != null && view2 != null){
            val view1Pos = IntArray(2)
            // Screen coordinates include the translations, so the animated positions are compared.
            view1.getLocationOnScreen(view1Pos)

            val rect1 = Rect(view1Pos[0], view1Pos[1], view1Pos[0] + view1.width, view1Pos[1] + view1.height)

            val view2Pos = IntArray(2)
            view2.getLocationOnScreen(view2Pos)

            val rect2 = Rect(view2Pos[0], view2Pos[1], view2Pos[0] + view2.width, view2Pos[1] + view2.height)

            // intersect returns whether the rectangles overlap and also shrinks rect1 to the
            // overlap. Only the boolean result is used.
            rect1.intersect(rect2)

        } else {
            false
        }
    }

    // Runs the action after the initial delay, then repeats it every repeatMillis until the job is cancelled
    @Suppress("SameParameterValue")
    internal fun startCoroutineTimer(
        delayMillis: Long = 0,
        repeatMillis: Long = 0,
        action: () -> Unit
    ) = GlobalScope.launch(Dispatchers.Main) {
        // With delay 100 and repeat 300, the action runs at 100, 400, 700 ms and so on until the
        // job is cancelled.
        delay(delayMillis)
        if (repeatMillis > 0) {
            while (true) {
                action()
                delay(repeatMillis)
            }
        } else {
            action()
        }
    }
}
