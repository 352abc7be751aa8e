package com.brinofen

import android.view.View
import com.brinofen.profile.view.ProfileFragment
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.splash.view.CurrencyLanguageFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Backend
import unnamed.SessionManager

/**
 * The start command (README): the backend stand-in and the app in Robolectric. For each screen
 * shown it prints the visible text and writes a picture under target/start/. Not part of the test
 * run; started by `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("brinofen.api.url", Backend.start().baseUrl())
        }
    }

    private fun show(activity: DefaultActivity, name: String) {
        val file = activity.snapshot(name)
        println("== $name ($file)")
        activity.window.decorView.visibleText().forEach { println("   $it") }
    }

    private fun tap(activity: DefaultActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        waitUntil("tap") { true }
    }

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
        show(activity, "3-earn-credits")

        tap(activity, R.id.fourthTabImageView)
        show(activity, "4-leaderboard")
        tap(activity, R.id.thirdTabImageView)
        show(activity, "5-invite-friends")

        tap(activity, R.id.profileImageViewPlaceHolder)
        waitUntil("profile") { activity.top() is ProfileFragment }
        show(activity, "6-profile")
    }
}
