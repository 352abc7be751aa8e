/*
 * Opens the Leaderboard tab from a real app start and checks what a user sees there: board order
 * and own place, ad slots, switching boards, paging, history, the reward help and past rewards,
 * and the survey offer. Players are created straight in the backend with names and credits before
 * launch; onTheTab then logs in, gives the device user "Me" 30 credits and opens the fourth tab,
 * and it waits for bound rows. The helpers read the tab's header outside the lists and reach the
 * tab's dialogs through the child fragment manager of its host fragment.
 */
package com.brinofen.leaderboard

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.BackendTest
import com.brinofen.R
import com.brinofen.launch
import com.brinofen.leaderboard.view.LeaderboardHistoryFragment
import com.brinofen.leaderboard.view.LeaderboardRewardsFragment
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.top
import com.brinofen.visibleText
import com.brinofen.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.backend.Store
import unnamed.AppPreferences
import unnamed.Leaderboard2
import unnamed.PollfishSurveyManager
import unnamed.PreferencesManager
import unnamed.SessionManager

/**
 * The Leaderboard tab as a person uses it, from the app's start against the backend stand-in: the
 * boards ranked by credits with their ad slots, switching boards, paging, a user's history, the
 * reward help, past rewards and their rankings, and the survey offer on entering.
 */
@RunWith(RobolectricTestRunner::class)
class LeaderboardScreenTest : BackendTest() {

    @Before
    fun newDevice() {
        // Clears the users so that the boards rank only the players this test creates, plus the
        // device user.
        backend.store().users.clear()
        SessionManager.isLoggedIn = false
    }

    /**
     * Credits are given through the backend's earn with source "Offerwall", which is the text the
     * history test later looks for.
     */
    private fun player(name: String, credits: Int, referredBy: String? = null): String {
        val user = backend.createUser("device-$name")
        user.name = name
        user.referredBy = referredBy
        backend.earn(user.id, credits, "Offerwall")
        return user.id
    }

    /** Logs in, earns 30 credits and opens the Leaderboard tab. */
    private fun onTheTab(): DefaultActivity {
        // Name and credits are set only after login, since the device user exists only from then
        // on.
        PreferencesManager.saveLanguageAndCurrency("en", "EUR")
        val activity = launch().get()
        waitUntil("login") { SessionManager.isLoggedIn && activity.top() == null }
        backend.store().users[AppPreferences.getUserId()]!!.name = "Me"
        backend.earn(AppPreferences.getUserId(), 30, "Offerwall")
        activity.findViewById<View>(R.id.fourthTabImageView).performClick()
        waitUntil("weekly rows") { activity.tab().findViewById<RecyclerView?>(R.id.weeklyLeaderboardRecyclerView)?.adapter != null }
        // Waits until at least the text "1" shows in the weekly list, as a sign that rows are
        // bound and not just an adapter set.
        waitUntil("rows bound") { activity.tab().list(R.id.weeklyLeaderboardRecyclerView).visibleText().contains("1") }
        return activity
    }

    private fun DefaultActivity.tab(): View = findViewById(R.id.leaderboardTabContainer)
    private fun View.list(id: Int) = findViewById<RecyclerView>(id)
    /** The header's text: a direct child of the board's root, not a row's view of the same id. */
    private fun View.text(id: Int): String {
        // Row views reuse the header's ids, so only direct children of the list's parent are
        // searched; first throws if no child has the id.
        val root = list(R.id.weeklyLeaderboardRecyclerView).parent as android.view.ViewGroup
        return (0 until root.childCount).map { root.getChildAt(it) }.first { it.id == id }.let { (it as TextView).text.toString() }
    }

    /** The tab's own fragments and dialogs. */
    private fun DefaultActivity.tabFragments() =
        supportFragmentManager.findFragmentById(R.id.leaderboardTabHostFragment)!!.childFragmentManager
    /**
     * Null while no dialog with this tag is shown.
     */
    private fun DefaultActivity.dialog(tag: String) = tabFragments().findFragmentByTag(tag) as DialogFragment?

    @Test
    fun theTabShowsTheWeeklyBoardWithAdSlotsAndTheOwnRanking() {
        player("Rich", 500)
        player("Ann", 300)
        player("Bob", 200)
        val tab = onTheTab().tab()

        val list = tab.list(R.id.weeklyLeaderboardRecyclerView)
        val rows = list.visibleText()
        assertTrue(rows.toString(), rows.containsAll(listOf("1", "Rich", "500 XP", "Me", "30 XP")))
        // Rich at 500, Ann at 300 and Bob at 200 all rank above Me at 30.
        assertTrue(rows.indexOf("500 XP") < rows.indexOf("300 XP") && rows.indexOf("200 XP") < rows.indexOf("30 XP"))
        // The backend's first ad index is 3: after the reward header and two rows, an ad cell waits in the pool
        val slot = list.findViewById<ViewGroup>(R.id.adHolderView)
        // The ad slot sits at adapter position 3.
        assertEquals(3, list.getChildAdapterPosition(list.findContainingItemView(slot)!!))
        // The slot's view group must become a pending view of Leaderboard2, read under its adLock.
        waitUntil("ad requested") { synchronized(Leaderboard2.instance!!.adLock) { Leaderboard2.instance!!.pendingViews.any { it.group === slot } } }
        // Three players with more credits put Me fourth.
        assertEquals("4", tab.text(R.id.placeTextView))
        assertEquals("Me", tab.text(R.id.usernameTextView))
        assertEquals("30 XP", tab.text(R.id.coinsCountTextView))
        assertTrue(tab.text(R.id.timerTextView).isNotBlank())
    }

    @Test
    fun theSegmentSwitchesBoardsAndTheirOwnRanking() {
        player("Rich", 500)
        val activity = onTheTab()
        val me = AppPreferences.getUserId()
        // Made after login and referred by the device user, so the referral board has a row for
        // Me.
        player("Invited", 1, referredBy = me)
        val tab = activity.tab()

        tab.findViewById<View>(R.id.rightOptionTextView).performClick()
        waitUntil("referral board") { tab.list(R.id.referral_leaderboard_recycler_view).adapter != null }
        waitUntil("fade") { tab.list(R.id.referral_leaderboard_recycler_view).isShown && !tab.list(R.id.weeklyLeaderboardRecyclerView).isShown }
        // On the referral board Me is first, and the small credits text becomes visible.
        assertEquals("1", tab.text(R.id.placeTextView))
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.coinsSmallCountTextView).visibility)

        tab.findViewById<View>(R.id.centerOptionTextView).performClick()
        waitUntil("daily board") { tab.list(R.id.dailyLeaderboardRecyclerView).adapter != null }
        waitUntil("fade") { tab.list(R.id.dailyLeaderboardRecyclerView).isShown }
        // On the daily board Rich's 500 credits put Me second, with Me's 30 shown.
        assertEquals("2", tab.text(R.id.placeTextView))
        assertEquals("30 XP", tab.text(R.id.coinsCountTextView))
    }

    @Test
    fun theOwnRankingOpensTheHistory() {
        val activity = onTheTab()
        val ownRanking = activity.tab().findViewById<View>(R.id.userRankingConstraintLayout)
        // Checks that the own-ranking row is really visible before clicking it.
        assertTrue(ownRanking.getGlobalVisibleRect(Rect()))
        ownRanking.performClick()
        waitUntil("history") { activity.top() is LeaderboardHistoryFragment }
        waitUntil("history rows") { activity.top()!!.requireView().visibleText().contains("Offerwall") }
    }

    @Test
    fun theBoardLoadsTheNextPageAtItsEnd() {
        // 200 players with 101 to 300 credits all rank above Me's 30, so Me is place 201 and is
        // missing from the first page.
        for (i in 1..200) player("P$i", 100 + i)
        val activity = onTheTab()
        val list = activity.tab().list(R.id.weeklyLeaderboardRecyclerView)
        assertEquals("201", activity.tab().text(R.id.placeTextView))
        assertTrue(!list.visibleText().contains("Me"))

        // Scrolling to the last loaded row makes the board fetch the next page, which holds place
        // 201 and Me.
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil("second page") { list.visibleText().containsAll(listOf("201", "Me")) }
    }

    @Test
    fun theRewardHeaderExplainsTheReward() {
        val activity = onTheTab()
        // The reward header is taken as the parent of its arrow, inside the list.
        val header = activity.tab().list(R.id.weeklyLeaderboardRecyclerView).findViewById<View>(R.id.previousRewardsArrow).parent as View
        header.performClick()
        waitUntil("reward help") { activity.dialog("TutorialOptionDialogFragment") != null }
        val text = activity.dialog("TutorialOptionDialogFragment")!!.requireView().visibleText()
        assertTrue(text.toString(), text.contains("The top places of the board share these prizes when the period ends."))
    }

    @Test
    fun theRewardHeaderOpensThePreviousRewardsAndTheirRanking() {
        player("Winner", 90)
        // Winner earns 90 before the backend's clock moves seven days ahead, so that week is
        // closed and shows among the past rewards.
        backend.advanceMillis(7 * Store.DAY)
        val activity = onTheTab()
        val list = activity.tab().list(R.id.weeklyLeaderboardRecyclerView)
        list.findViewById<View>(R.id.previousRewardsArrow).performClick()
        // The tab's navigation controller gives the current destination's id for each step.
        val controller = activity.tabManager.currentController!!
        waitUntil("previous rewards") { controller.currentDestination?.id == R.id.leaderboardRewardsFragment }
        // Read again on every call, because each navigation step puts a new primary fragment in
        // place.
        val rewards = { activity.tabFragments().primaryNavigationFragment!!.requireView() }
        waitUntil("past reward") { rewards().findViewById<View?>(R.id.rankingButton) != null }

        rewards().findViewById<View>(R.id.rankingButton).performClick()
        waitUntil("its ranking") { controller.currentDestination?.id == R.id.leaderboardRewardRankingsFragment }
        waitUntil("its rows") { rewards().visibleText().containsAll(listOf("Winner", "90 XP")) }
    }

    @Test
    fun enteringTheBoardOffersASurvey() {
        // No Pollfish survey known until the login starts its SDK, which then reports one
        PollfishSurveyManager.setSurveyAvailable(false)
        // Clears the showing state before launch, so that false later means a survey was shown and
        // then closed.
        PollfishSurveyManager.surveyShowing = null
        val activity = onTheTab()
        waitUntil("offer") { activity.dialog("SurveyAvailableFragment") != null }
        assertTrue(PollfishSurveyManager.isSurveyAvailable())
        activity.dialog("SurveyAvailableFragment")!!.requireView().findViewById<View>(R.id.recallButton).performClick()
        waitUntil("description") { activity.dialog("SurveyStartFragment")?.view != null }
        activity.dialog("SurveyStartFragment")!!.requireView().findViewById<View>(R.id.recallButton).performClick()
        // Pollfish, first in the chain, has one: its survey is shown and taken, TheoremReach's reward center stays shut
        waitUntil("pollfish survey") { PollfishSurveyManager.surveyShowing == false && !PollfishSurveyManager.isSurveyAvailable() }
        // No TheoremReach log lines, so that provider was not reached.
        assertTrue(ShadowLog.getLogsForTag("TheoremReach").isEmpty())
    }
}
