package com.brinofen.offerwall

import com.brinofen.BackendTest
import com.brinofen.awaitGameSocket
import com.brinofen.launchToEarnTab
import com.brinofen.resetClickThrottle
import com.brinofen.all
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.offerwall.view.ApplesGameFragment
import com.brinofen.offerwall.view.BallsGameFragment
import com.brinofen.offerwall.view.CarGameFragment
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.splash.viewModel.SplashViewModel
import com.brinofen.top
import com.brinofen.visibleText
import com.brinofen.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPreferences
import unnamed.FeedbackDialogManager
import unnamed.Resource
import unnamed.SessionManager
import java.time.Duration

/**
 * The mini-games from the Earn tab's grid against the backend and game socket stand-ins: play, the
 * result screen, the way back to the grid.
 */
@RunWith(RobolectricTestRunner::class)
class GameScreensTest : BackendTest() {

    companion object {
        @BeforeClass @JvmStatic
        fun configureBackend() {
            // No survey is left for the user, so the result screen offers none (the surveys have their own tests).
            backend.store().pollfishSurveys = false
        }
    }

    private val userId get() = SessionManager.user!!.userId!!

    @Before
    fun newUser() {
        // Frames only when the clock moves, or the falling items keep the looper busy.
        ShadowChoreographer.setPaused(true)
        SessionManager.isLoggedIn = false
        AppPreferences.setUserId("")
        login()
        // The clock starts anew with each test, the app's click throttle keeps the last test's time.
        resetClickThrottle()
        // The rating question was answered before.
        FeedbackDialogManager.instance.setMark(FeedbackDialogManager.Mark.POSITIVE)
    }

    /**
     * Logs the device's user in, as the app's next start will find it. The clock moves meanwhile: a
     * layout pending (with the frames paused) holds the answer on the main looper back till a frame.
     */
    private fun login() {
        val login = SplashViewModel().login()
        waitUntil("login") { login.value is Resource.Success }
        SessionManager.isLoggedIn = false
    }

    @After
    fun framesAgain() {
        ShadowChoreographer.setPaused(false)
    }

    private fun earnTab() = launchToEarnTab().get()

    private fun latestDialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    /** The shown dialog with this line among its texts (other dialogs may show after login or a game). */
    private fun shownDialog(line: String) =
        ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.window!!.decorView.visibleText().contains(line) }

    /** The grid's cell of this title, the grid scrolled to it. */
    private fun cell(activity: DefaultActivity, title: String): View? {
        val grid = activity.findViewById<RecyclerView>(R.id.offerwallOptionsRecycler)
        val cell = { grid.children.firstOrNull { it.findViewById<TextView>(R.id.titleTextView)?.text == title } }
        for (position in 0 until grid.adapter!!.itemCount) {
            step()
            if (cell() != null) break
            grid.scrollToPosition(position)
        }
        return cell()
    }

    /** Taps the grid's cell of this title and agrees to the game's tutorial. */
    private fun openFromGrid(activity: DefaultActivity, title: String) {
        cell(activity, title)!!.performClick()
        waitUntil("tutorial") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.button_positive) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_positive).performClick()
    }


    private fun step() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Taps every collectable item in flight before it leaves the screen, till the target. */
    private fun playToTheTarget(game: View) {
        val counter = game.findViewById<TextView>(R.id.pointsCounterView)
        val target = counter.text.split("/")[1].toInt()
        var collected = 0
        while (collected < target) {
            step()
            game.all().filter { it.id == R.id.containerView && it.tag == 4 }.forEach {
                if (collected < target) {
                    it.performClick()
                    collected++
                    assertEquals("$collected/$target", counter.text.toString())
                }
            }
        }
    }

    @Test
    fun applesTappedToTheTargetWinTheGamesCredits() {
        val activity = earnTab()
        val title = activity.getString(R.string.apples_title)
        openFromGrid(activity, title)
        waitUntil("apples game") { activity.top() is ApplesGameFragment && activity.findViewById<TextView>(R.id.pointsCounterView)?.text?.startsWith("0/") == true }
        val game = activity.top()!!.requireView()
        playToTheTarget(game)
        waitUntil("won") { latestDialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.enough_bubbles_won_game), latestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        latestDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val ending = { activity.supportFragmentManager.findFragmentByTag("GameEndingFragment") }
        waitUntil("result screen") { ending()?.isResumed == true }
        assertEquals(10, backend.credits(userId))
        assertEquals(activity.getString(R.string.you_won_try_again), ending()!!.requireView().findViewById<TextView>(R.id.endingTextView).text.toString())

        // The first win unlocks a badge, which the game socket tells: its dialog shows.
        waitUntil("badge") { shownDialog("You won the badge First win!") != null }
        shownDialog("You won the badge First win!")!!.findViewById<View>(R.id.button_positive).performClick()
        step()

        // Back leaves the result screen for the Earn tab, whose grid shows the life the game used.
        activity.onBackPressed()
        waitUntil("earn tab") { ending() == null }
        assertEquals("4/5", cell(activity, title)!!.findViewById<TextView>(R.id.livesTextView).text.toString())
    }

    /** Opens the car game and waits until its cars drive. */
    private fun carGame(activity: DefaultActivity): View {
        openFromGrid(activity, activity.getString(R.string.car_game))
        waitUntil("car game") { activity.top() is CarGameFragment && activity.top()!!.requireView().all().count { it.id == R.id.containerView } == 4 }
        return activity.top()!!.requireView()
    }

    @Test
    fun carMovedIntoTheTrafficCrashesAndLoses() {
        val activity = earnTab()
        val game = carGame(activity)
        val holder = activity.findViewById<View>(R.id.fragmentFullScreenHolderLayout)
        val player = game.findViewById<View>(R.id.playerImage)

        // The left button moves the player's car one lane (a quarter of the screen, in whole pixels) to the left.
        game.findViewById<View>(R.id.leftButton).performClick()
        waitUntil("moved") { player.translationX == -(holder.width / 4).toFloat() }

        // The cars meet the player's.
        while (latestDialog()?.isShowing != true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            Thread.sleep(40)
        }
        assertEquals(activity.getString(R.string.car_game_lost), latestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        latestDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val ending = { activity.supportFragmentManager.findFragmentByTag("GameEndingFragment") }
        waitUntil("result screen") { ending()?.isResumed == true }
        assertEquals(activity.getString(R.string.watch_and_try_again), ending()!!.requireView().findViewById<TextView>(R.id.endingTextView).text.toString())
        val played = backend.store().games.values.single { it.userId == userId }
        assertTrue(played.kind == "mathGame2" && played.completed && !played.won)
        assertEquals(0, backend.credits(userId))
    }

    @Test
    fun carUntouchedTillTheTimeoutWinsTheShownCredits() {
        // Cars that need a minute to cross the road don't reach the player's before the 30 s run out.
        backend.store().carCrossMillis = intArrayOf(60000, 60000)
        try {
            val activity = earnTab()
            carGame(activity)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
            waitUntil("won") { latestDialog()?.isShowing == true }
            assertEquals("You won 15 credits!", latestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
            latestDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitUntil("result screen") { activity.supportFragmentManager.findFragmentByTag("GameEndingFragment")?.isResumed == true }
            assertEquals(15, backend.credits(userId))
        } finally {
            backend.store().carCrossMillis = intArrayOf(1500, 3000)
        }
    }

    @Test
    fun leavingTheBallsGameAsksAndCountsALoss() {
        val activity = earnTab()
        val title = activity.getString(R.string.balls_game_title)
        openFromGrid(activity, title)
        waitUntil("balls game") { activity.top() is BallsGameFragment && activity.findViewById<TextView>(R.id.pointsCounterView)?.text?.startsWith("0/") == true }
        val started = backend.store().games.values.single { it.userId == userId }
        assertEquals("mathGame3", started.kind)

        // Back asks first: Stay keeps the game going, Exit ends it as a loss and returns to the grid.
        activity.onBackPressed()
        waitUntil("asked") { latestDialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.leave_match_game), latestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        latestDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        step()
        assertTrue(activity.top() is BallsGameFragment && !started.completed)

        activity.onBackPressed()
        waitUntil("asked again") { latestDialog()?.isShowing == true }
        latestDialog()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitUntil("earn tab") { activity.top() == null }
        assertTrue(started.completed && !started.won)
        assertEquals("4/5", cell(activity, title)!!.findViewById<TextView>(R.id.livesTextView).text.toString())

        // Apples and the car game left at once, their items still inflating, go back to the grid too.
        for (game in listOf(R.string.apples_title, R.string.car_game)) {
            openFromGrid(activity, activity.getString(game))
            waitUntil("game") { activity.top() is ApplesGameFragment || activity.top() is CarGameFragment }
            activity.onBackPressed()
            waitUntil("asked") { latestDialog()?.isShowing == true }
            latestDialog()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            waitUntil("earn tab") { activity.top() == null }
            repeat(20) { step(); Thread.sleep(20) }
        }
    }

    @Test
    fun theGameSocketTellsEarnedCreditsAndAWithdrawalsStatus() {
        val activity = earnTab()
        awaitGameSocket()

        // Credits earned elsewhere (an offerwall's postback) come by the socket: the new total and a "+7 XP".
        backend.earn(userId, 7, "offerwall")
        waitUntil("credits") { activity.window.decorView.visibleText().contains("+7 XP") }
        assertEquals(7, SessionManager.user!!.coins)
        // The label, as wide as its text and inside the screen, rises and fades out over a second.
        val label = activity.window.decorView.all().filterIsInstance<TextView>().single { it.text.toString() == "+7 XP" }
        val rising = label.parent as View
        waitUntil("rising") { rising.alpha < 1f }
        val at = IntArray(2).also { label.getLocationOnScreen(it) }
        assertTrue(label.paint.measureText("+7 XP") in 1f..label.width.toFloat() && at[0] + label.width <= activity.window.decorView.width)
        assertTrue(rising.alpha > 0.5f && rising.translationY < 0)
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(0f, rising.alpha)

        backend.withdrawalStatus(userId, "me@example.com", "sent to PayPal", true)
        waitUntil("withdrawal") { latestDialog()?.isShowing == true }
        val text = latestDialog()!!.window!!.decorView.visibleText()
        assertTrue(text.containsAll(listOf(activity.getString(R.string.withdrawal_paid_title), "me@example.com: sent to PayPal")))
    }

    @Test
    fun aWonBallsGamesPrizeIsDoubledByAVideo() {
        // A rewarded video is loaded (IronSource's stand-in), and no video for lives is left today.
        val config = backend.store().config
        config.add("providersAndroid", com.google.gson.JsonArray().apply { add("IronSource") })
        backend.store().videoHeartsPerDay = 0
        try {
            login()
            val activity = earnTab()
            openFromGrid(activity, activity.getString(R.string.balls_game_title))
            waitUntil("balls game") { activity.top() is BallsGameFragment && activity.findViewById<TextView>(R.id.pointsCounterView)?.text?.startsWith("0/") == true }
            playToTheTarget(activity.top()!!.requireView())
            waitUntil("won") { latestDialog()?.isShowing == true }
            latestDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitUntil("result screen") { activity.supportFragmentManager.findFragmentByTag("GameEndingFragment")?.isResumed == true }
            assertEquals(20, backend.credits(userId))

            // The result screen offers (a first win's badge may come by the socket meanwhile) to double the prize by a video; watched, the prize is added again.
            val offer = { ShadowDialog.getShownDialogs().filterIsInstance<android.app.AlertDialog>().firstOrNull { it.isShowing } }
            waitUntil("offer") { offer() != null }
            assertTrue(offer()!!.window!!.decorView.visibleText().contains(activity.getString(R.string.watch_ad_double_coins)))
            offer()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            val prizes = { backend.user(userId).earnings.filter { it.source == "mathGame3" }.map { it.amount } }
            waitUntil("doubled") { prizes() == listOf(20, 20) }
            // The video pays the doubled prize only, not the plain video reward too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            waitUntil("answers") { true }
            assertEquals(40, backend.credits(userId))
        } finally {
            config.add("providersAndroid", com.google.gson.JsonArray())
            backend.store().videoHeartsPerDay = 5
        }
    }
}
