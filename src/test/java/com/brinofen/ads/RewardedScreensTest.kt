package com.brinofen.ads

import com.brinofen.BackendTest
import com.brinofen.chestSlots
import com.brinofen.launchToEarnTab
import com.brinofen.resetClickThrottle
import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brinofen.R
import com.brinofen.data
import com.brinofen.offerwall.viewModel.OfferwallViewModel
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.splash.viewModel.SplashViewModel
import com.brinofen.top
import com.brinofen.visibleText
import com.brinofen.waitUntil
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPreferences
import unnamed.SessionManager
import unnamed.TimeUtils

/**
 * The rewarded videos from the app's start, IronSource's stand-in loaded as the server names it:
 * a video for a heart from the toolbar, a video that speeds up an opening chest.
 */
@RunWith(RobolectricTestRunner::class)
class RewardedScreensTest : BackendTest() {

    private val viewModel = OfferwallViewModel()
    private val userId get() = SessionManager.user!!.userId!!

    /** A new user whose server names IronSource. */
    @Before
    fun newUser() {
        backend.store().config.add("providersAndroid", JsonArray().apply { add("IronSource") })
        resetClickThrottle()
        SessionManager.isLoggedIn = false
        AppPreferences.setUserId("")
        SplashViewModel().login().data()
        SessionManager.isLoggedIn = false
    }

    @After
    fun noProviders() {
        backend.store().config.add("providersAndroid", JsonArray())
    }

    private fun earnTab() = launchToEarnTab().get()

    private fun shownDialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }


    @Test
    fun aVideoFromTheToolbarGivesAHeartAndTheVideoReward() {
        backend.user(userId).run { for (k in 1..3) hearts[k] = 3; lastHeartAt = backend.store().now() }
        val activity = earnTab()
        val heart = activity.findViewById<ImageView>(R.id.livesImageView)

        // Two videos in a row, each once loaded again after the last.
        for (hearts in 4..5) {
            waitUntil("video in the toolbar") { heart.isShown && shadowOf(heart.drawable).createdFromResId == R.drawable.ic_toolbar_video_available }
            activity.findViewById<View>(R.id.livesView).performClick()
            waitUntil("lives dialog") { shownDialog()?.window?.decorView?.visibleText()?.contains(activity.getString(R.string.you_get_heart_for_video)) == true }
            shownDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            val success = { shownDialog()?.window?.decorView?.visibleText()?.contains(activity.getString(R.string.successfully_watched_video_for_hearts)) == true }
            waitUntil("success") { success() }
            assertEquals(listOf(hearts, hearts, hearts), backend.user(userId).hearts.drop(1))
            shownDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitUntil("closed") { !success() }
        }
        assertEquals(true, SessionManager.user!!.haveMaxHearts)

        // Each video is the Earn tab's plain video reward too: its credits and a chest, shown.
        val chest = backend.user(userId).chests.first()
        waitUntil("chest shown") { activity.chestSlots().any { it.hasChest(chest.id) } }
        assertEquals(List(2) { backend.store().videoCredits }, backend.user(userId).earnings.filter { it.source == "video" }.map { it.amount })
    }

    @Test
    fun aTappedOpeningChestIsSpedUpByAVideo() {
        val chest = viewModel.userWatchedRewardedVideo().data().chest!!
        val stored = backend.user(userId).chests.single()
        stored.durationMillis = 4 * backend.store().chestTimeDecreaseMillis // long enough to stay open when sped up
        viewModel.openChest(chest.id!!).data()
        val activity = earnTab()
        val slot = { activity.chestSlots().first { it.hasChest(chest.id!!) } }
        val time = { slot().findViewById<TextView>(R.id.chestDurationTextView).text.toString() }
        waitUntil("countdown") { time().contains(":") }
        val endDate = stored.endDate
        // Ten minutes off what the countdown shows now: more than the clock runs in this test.
        val tenMinutesLess = TimeUtils.instance.formatDuration((endDate - backend.store().now()) / 1000 - 600)

        slot().performClick()
        waitUntil("sped up") { stored.endDate < endDate }
        assertEquals(endDate - backend.store().chestTimeDecreaseMillis, stored.endDate)
        waitUntil("shorter time shown") { time() < tenMinutesLess }
    }
}
