package com.brinofen

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.profile.view.ProfileFragment
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.splash.view.CurrencyLanguageFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AppPreferences
import unnamed.SessionManager
import java.time.Duration

/**
 * The start command (README): the backend stand-in and the app in Robolectric. For each screen
 * shown it prints the visible text and writes a picture under target/start/, once the screen's data
 * is shown, at the phone size of robolectric.properties. Not part of the test run; started by
 * `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : BackendTest() {

    private fun show(activity: DefaultActivity, name: String) {
        // A first frame starts the drawables' transitions (the segment's highlight), as on a phone.
        activity.snapshot(name)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val file = activity.snapshot(name)
        println("== $name ($file)")
        activity.window.decorView.visibleText().forEach { println("   $it") }
    }

    private fun tap(activity: DefaultActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        waitUntil("tap") { true }
    }

    /** Waits until the list of this id under the view has rows. */
    private fun rows(root: View, id: Int) = waitUntil("rows") { (root.findViewById<RecyclerView?>(id)?.childCount ?: 0) > 0 }

    @Test
    fun start() {
        val first = launch().get()
        waitUntil("first-run screen") { first.top() is CurrencyLanguageFragment }
        show(first, "1-language")

        tap(first, R.id.firstLanguageTextView)
        tap(first, R.id.forwardButton)
        waitUntil("restart") { first.isFinishing }

        val activity = Robolectric.buildActivity(DefaultActivity::class.java, shadowOf(first).nextStartedActivity).setup().get()
        show(activity, "2-splash")
        waitUntil("login") { SessionManager.isLoggedIn && activity.top() == null }
        rows(activity.findViewById(R.id.earnCreditsTabContainer), R.id.offerwallOptionsRecycler)
        show(activity, "3-earn-credits")

        // Credits that arrive over the game socket rise as "+40 XP" for the second of their animation,
        // its frames (paused) following the clock as on a phone.
        awaitGameSocket()
        ShadowChoreographer.setPaused(true)
        backend.earn(AppPreferences.getUserId(), 40, "offerwall")
        waitUntil("credit") { activity.window.decorView.visibleText().contains("+40 XP") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        println("== 3-credit-arrives (${activity.snapshot("3-credit-arrives")})")
        ShadowChoreographer.setPaused(false)

        tap(activity, R.id.fourthTabImageView)
        rows(activity.findViewById(R.id.leaderboardTabContainer), R.id.weeklyLeaderboardRecyclerView)
        show(activity, "4-leaderboard")
        tap(activity, R.id.thirdTabImageView)
        rows(activity.findViewById(R.id.inviteFriendLadderTabContainer), R.id.ladderRecycler)
        show(activity, "5-invite-friends")

        tap(activity, R.id.profileImageViewPlaceHolder)
        waitUntil("profile") { activity.top() is ProfileFragment }
        rows(activity.top()!!.requireView(), R.id.profileRecycler)
        show(activity, "6-profile")
    }
}
