package com.brinofen.leaderboard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.launch
import com.brinofen.leaderboard.view.LeaderboardHistoryFragment
import com.brinofen.leaderboard.view.LeaderboardRewardsFragment
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.top
import com.brinofen.visibleText
import com.brinofen.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend
import unnamed.AppPreferences
import unnamed.PreferencesManager
import unnamed.SessionManager

/**
 * The Leaderboard tab as a person uses it, from the app's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LeaderboardScreenTest {

    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = Backend.start()
            System.setProperty("brinofen.api.url", backend.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("brinofen.api.url")
        }
    }

    @Before
    fun newDevice() {
        backend.store().users.clear()
        SessionManager.isLoggedIn = false
    }

    private fun player(name: String, credits: Int, referredBy: String? = null): String {
        val user = backend.createUser("device-$name")
        user.name = name
        user.referredBy = referredBy
        backend.earn(user.id, credits, "Offerwall")
        return user.id
    }

    /** Logs in, earns 30 credits and opens the Leaderboard tab. */
    private fun onTheTab(): DefaultActivity {
        PreferencesManager.saveLanguageAndCurrency("en", "EUR")
        val activity = launch().get()
        waitUntil("login") { SessionManager.isLoggedIn && activity.top() == null }
        backend.store().users[AppPreferences.getUserId()]!!.name = "Me"
        backend.earn(AppPreferences.getUserId(), 30, "Offerwall")
        activity.findViewById<View>(R.id.fourthTabImageView).performClick()
        waitUntil("weekly rows") { activity.tab().findViewById<RecyclerView?>(R.id.weeklyLeaderboardRecyclerView)?.adapter != null }
        activity.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 1600)
        }
        waitUntil("laid out") { true }
        return activity
    }

    private fun DefaultActivity.tab(): View = findViewById(R.id.leaderboardTabContainer)
    private fun View.list(id: Int) = findViewById<RecyclerView>(id)
    /** The header's text: a direct child of the board's root, not a row's view of the same id. */
    private fun View.text(id: Int): String {
        val root = list(R.id.weeklyLeaderboardRecyclerView).parent as android.view.ViewGroup
        return (0 until root.childCount).map { root.getChildAt(it) }.first { it.id == id }.let { (it as TextView).text.toString() }
    }

    @Test
    fun theTabShowsTheWeeklyBoardAndTheOwnRanking() {
        player("Rich", 500)
        val tab = onTheTab().tab()

        val rows = tab.list(R.id.weeklyLeaderboardRecyclerView).visibleText()
        assertTrue(rows.toString(), rows.containsAll(listOf("500 XP", "30 XP")))
        assertTrue(rows.indexOf("500 XP") < rows.indexOf("30 XP"))
        assertEquals("2", tab.text(R.id.placeTextView))
        assertEquals("Me", tab.text(R.id.usernameTextView))
        assertEquals("30 XP", tab.text(R.id.coinsCountTextView))
        assertTrue(tab.text(R.id.timerTextView).isNotBlank())
    }

    @Test
    fun theSegmentSwitchesBoardsAndTheirOwnRanking() {
        player("Rich", 500)
        val activity = onTheTab()
        val me = AppPreferences.getUserId()
        player("Invited", 1, referredBy = me)
        val tab = activity.tab()

        tab.findViewById<View>(R.id.rightOptionTextView).performClick()
        waitUntil("referral board") { tab.list(R.id.referral_leaderboard_recycler_view).adapter != null }
        waitUntil("fade") { tab.list(R.id.referral_leaderboard_recycler_view).isShown && !tab.list(R.id.weeklyLeaderboardRecyclerView).isShown }
        assertEquals("1", tab.text(R.id.placeTextView))
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.coinsSmallCountTextView).visibility)

        tab.findViewById<View>(R.id.centerOptionTextView).performClick()
        waitUntil("daily board") { tab.list(R.id.dailyLeaderboardRecyclerView).adapter != null }
        waitUntil("fade") { tab.list(R.id.dailyLeaderboardRecyclerView).isShown }
        assertEquals("2", tab.text(R.id.placeTextView))
        assertEquals("30 XP", tab.text(R.id.coinsCountTextView))
    }

    @Test
    fun theOwnRankingOpensTheHistory() {
        val activity = onTheTab()
        activity.tab().findViewById<View>(R.id.userRankingConstraintLayout).performClick()
        waitUntil("history") { activity.top() is LeaderboardHistoryFragment }
        waitUntil("history rows") { activity.top()!!.requireView().visibleText().contains("Offerwall") }
    }

    @Test
    fun theRewardHeaderOpensThePreviousRewards() {
        val activity = onTheTab()
        val list = activity.tab().list(R.id.weeklyLeaderboardRecyclerView)
        list.findViewById<View>(R.id.previousRewardsArrow).performClick()
        waitUntil("previous rewards") {
            activity.tabManager.currentController?.currentDestination?.id == R.id.leaderboardRewardsFragment
        }
    }
}
