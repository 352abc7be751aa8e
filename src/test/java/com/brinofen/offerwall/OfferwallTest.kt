package com.brinofen.offerwall

import com.brinofen.BackendTest
import com.brinofen.awaitGameSocket
import com.brinofen.launch
import com.brinofen.launchToEarnTab
import com.brinofen.resetClickThrottle
import com.brinofen.chestSlots
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import android.app.NotificationManager
import com.brinofen.shared.receivers.ChestJobService
import com.firebase.jobdispatcher.GooglePlayDriver
import stubs.backend.Store
import java.time.Duration
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import com.facebook.AccessToken
import com.facebook.GraphResponse
import com.brinofen.offerwall.view.FacebookGraphCallback
import com.brinofen.offerwall.view.OfferwallFragment
import org.json.JSONObject
import com.brinofen.R
import com.brinofen.visibleText
import com.brinofen.offerwall.view.ApplesGameFragment
import com.brinofen.offerwall.view.FriendLadderFragment
import com.brinofen.offerwall.view.OurOfferDetailsFragment
import com.brinofen.offerwall.view.OurOfferwallFragment
import org.robolectric.shadows.ShadowDialog
import unnamed.GameHintType
import unnamed.TextFormatter
import unnamed.OfferType
import com.brinofen.shared.view.promo.PromoFeatureViewPagerFragment
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.top
import com.brinofen.waitUntil
import com.brinofen.data
import com.brinofen.errorCode
import com.brinofen.offerwall.view.customViews.OfferwallCalendarDayView
import com.brinofen.offerwall.view.customViews.OfferwallCalendarView
import com.brinofen.offerwall.viewModel.OfferwallViewModel
import com.brinofen.splash.viewModel.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppPreferences
import unnamed.CalendarDay
import unnamed.ChestState
import unnamed.OnEventsListener
import unnamed.SessionManager

/**
 * The Earn tab's jobs as a person uses them from the app's start, against the backend stand-in:
 * calendar, chests, the option grid and what it opens (our and other offers, the friend ladder,
 * tutorials, games), the lives in the toolbar and the Facebook link.
 */
@RunWith(RobolectricTestRunner::class)
class OfferwallTest : BackendTest() {

    /**
     * One view model per test instance (JUnit makes a new instance for each test). It calls the
     * backend directly beside the UI, so a test can set up state or check that a second claim is
     * refused.
     */
    private val viewModel = OfferwallViewModel()
    /**
     * Read anew on each use, because newUser replaces the session's user. It throws if nobody is
     * logged in.
     */
    private val userId get() = SessionManager.user!!.userId!!

    /** A new user on a new device, signed in as the splash screen does, with no game running. */
    @Before
    fun newUser() {
        // Ends any game the view model still holds as running.
        // aGameTappedWhileOneRunsIsRefusedAndTheDeviceReported shows that a running game makes the
        // grid refuse the next one.
        viewModel.finishGame()
        // The grid's tap throttle keeps the last tap's clock reading, and each test's clock starts over.
        resetClickThrottle()
        // The logged-in flag and the stored user id are cleared before the login, so the login is
        // made for a new user, as the KDoc above says.
        SessionManager.isLoggedIn = false
        AppPreferences.setUserId("")
        SplashViewModel().login().data()
        // The flag is cleared again after the login, so the launched activity goes through the
        // splash's login as at a real start. The relaunch in the calendar test depends on this.
        SessionManager.isLoggedIn = false
    }

    /** The app started as a person does, on the Earn tab once the splash has logged in. */
    private lateinit var controller: ActivityController<DefaultActivity>

    /**
     * The controller is kept so that a test can later pause, stop or destroy this activity to
     * simulate leaving or restarting the app.
     */
    private fun earnTab(): DefaultActivity {
        controller = launchToEarnTab()
        return controller.get()
    }

    @Test
    fun earnTabShowsItsGridAndATappedReadyDayIsClaimedOnce() {
        val activity = earnTab()
        // The logged-in user's grid: tasks, both offer lists, the Facebook link and the survey at the server's amount.
        val cells = activity.gridCells()
        for (title in listOf(R.string.tasks, R.string.our_offers, R.string.other_offers, R.string.facebook)) {
            assertTrue(cells.toString(), cells.any { activity.getString(title) in it })
        }
        assertTrue(cells.toString(), cells.any { activity.getString(R.string.survey) in it && "50 XP" in it })
        val days = activity.calendarDays()
        val calendar = viewModel.getUserCalendar()
        // The first day that can be claimed. The test taps the following day first, which is not
        // ready, and expects no credit from it.
        val ready = calendar.indexOfFirst { it.isReadyToGet }
        val before = backend.credits(userId)

        days[ready + 1].findViewById<View>(R.id.giftContainerView).performClick()
        // The ready day is tapped twice, once here and once below. The assertion at the end shows
        // that only one credit lands.
        days[ready].findViewById<View>(R.id.giftContainerView).performClick()
        waitUntil("day claimed") { backend.credits(userId) > before }
        days[ready].findViewById<View>(R.id.giftContainerView).performClick()
        waitUntil("answers") { true }

        // Exact equality proves that neither the early tap on the next day nor the repeated tap
        // paid anything. For example, if before is 0 and the ready day pays 10, any total other
        // than 10 fails.
        assertEquals(before + calendar[ready].credits, backend.credits(userId))
        // A direct claim of the same day is refused with HTTP 409 Conflict.
        assertEquals(409, viewModel.claimDailyReward(calendar[ready].dayIndex).errorCode())
        // The first claim shows the calendar's first-time hint, and the app keeps the server's credits.
        assertTrue(TextFormatter.format(GameHintType.CALENDAR.getTitle(activity)).toString() in dialogText())
        // Three seconds on the looper let the app's refresh arrive before its coin count is
        // compared with the server's.
        idleFor(3000)
        waitUntil("answers") { true }
        assertEquals(backend.credits(userId), SessionManager.user!!.coins)

        // A day later the app starts again in this process: the tab is drawn anew for the splash's login, so the next day is claimed.
        controller.pause().stop().destroy()
        // Moves the backend's clock on by one day (24 × 3,600,000 = 86,400,000 ms), so the next
        // calendar day becomes claimable.
        backend.advanceMillis(24 * 3600_000L)
        val again = launch().get()
        // The relaunch is ready once nothing is stacked over the tab and the next day's cell shows
        // its text.
        waitUntil("logged in again") { again.top() == null && again.calendarDays()[ready + 1].visibleText().isNotEmpty() }
        val claimed = backend.credits(userId)
        again.calendarDays()[ready + 1].findViewById<View>(R.id.giftContainerView).performClick()
        // Equality with the next day's own amount shows that the day was paid exactly once.
        waitUntil("next day claimed") { backend.credits(userId) == claimed + calendar[ready + 1].credits }
    }

    @Test
    fun anAdSlotPastTheGridsEndComesLast() {
        val config = backend.store().config
        // With an ad index of 99, far past the grid's length, the ad slot is expected at the end
        // rather than at that index.
        config.addProperty("showOfferwallAd", true)
        config.addProperty("offerwallAdIndex1", 99)
        try {
            val grid = earnTab().findViewById<RecyclerView>(R.id.offerwallOptionsRecycler).adapter!!
            // View type 1 on the last item is how this test identifies the ad slot.
            assertEquals(1, grid.getItemViewType(grid.itemCount - 1))
        } finally {
            config.remove("showOfferwallAd")
            config.remove("offerwallAdIndex1")
        }
    }

    /**
     * The day views sit inside the calendar's first child. filterIsInstance keeps only the day
     * views and drops any other children.
     */
    private fun DefaultActivity.calendarDays() = (findViewById<OfferwallCalendarView>(R.id.offerwallCalendarView).getChildAt(0) as ViewGroup)
        .children.filterIsInstance<OfferwallCalendarDayView>().toList()


    @Test
    fun aTappedChestOpensCountsDownAndIsCollectedWhenReady() {
        // Watching a rewarded video grants a chest. Its id is used to find the matching slot on
        // screen.
        val chest = viewModel.userWatchedRewardedVideo().data().chest!!
        val activity = earnTab()
        waitUntil("chest shown") { activity.chestSlots().any { it.hasChest(chest.id!!) } }
        val slot = activity.chestSlots().first { it.hasChest(chest.id!!) }
        // single() also checks that the new user owns exactly one chest in the store.
        val stored = backend.user(userId).chests.single()

        slot.performClick()
        waitUntil("chest opened") { viewModel.getUserChests().single().state == ChestState.IN_PROGRESS }
        assertEquals(Store.ChestRec.IN_PROGRESS, stored.state)
        // Claiming a chest that is still counting down is refused with 409.
        assertEquals(409, viewModel.claimChestReward(chest.id!!).errorCode())

        // The time left on the server. The backend clock is moved on by that much, and the looper
        // by two seconds more, so the app's own countdown also passes zero.
        val left = stored.endDate - backend.store().now()
        backend.advanceMillis(left)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(left + 2000))
        slot.findViewById<View>(R.id.chestImageView).performClick()
        // A collected chest is removed from the user's list, and exactly one chest earning of the
        // stored amount is recorded.
        waitUntil("chest collected") { backend.user(userId).chests.isEmpty() }
        assertEquals(listOf(stored.credits), backend.user(userId).earnings.filter { it.source == "chest" }.map { it.amount })
    }

    @Test
    fun aChestThatBecomesReadyLeavesTheOtherOpenChestsTimeRunningOn() {
        // Two chests are granted. Their records are then edited directly in the store so that both
        // are open, with different end times.
        repeat(2) { viewModel.userWatchedRewardedVideo().data() }
        val (soon, later) = backend.user(userId).chests
        // The first chest ends after 60 s and the second after 600 s, which is ten minutes.
        for ((chest, left) in listOf(soon to 60_000L, later to 600_000L)) {
            chest.state = Store.ChestRec.IN_PROGRESS
            chest.startDate = backend.store().now()
            chest.endDate = chest.startDate + left
        }
        val activity = earnTab()
        val shown = { id: String -> activity.chestSlots().first { it.hasChest(id) }.findViewById<TextView>(R.id.chestDurationTextView).text.toString() }
        // A reading of "00:09…" shows that the 10-minute chest's countdown is shown and has begun.
        waitUntil("chests shown") { shown(later.id).startsWith("00:09") }

        // 62 s covers the first chest's 60 s with a 2 s margin, so its slot should now offer
        // Collect.
        idleFor(62_000)
        assertEquals(activity.getString(R.string.Collect),
            activity.chestSlots().first { it.hasChest(soon.id) }.findViewById<TextView>(R.id.formTextView).text.toString())
        // Zero-padded readings compare correctly as strings. After 62 s, the second chest has
        // about 538 s left, which shows as 00:08:58 and sorts below "00:08:59". A countdown that
        // had stopped when the first chest became ready would still read 00:09:xx.
        assertTrue(shown(later.id), shown(later.id) < "00:08:59")
    }

    @Test
    fun leavingTheAppWithAnOpenChestNotifiesWhenItIsReady() {
        val chest = viewModel.userWatchedRewardedVideo().data().chest!!
        val activity = earnTab()
        waitUntil("chest shown") { activity.chestSlots().any { it.hasChest(chest.id!!) } }
        activity.chestSlots().first { it.hasChest(chest.id!!) }.performClick()
        waitUntil("chest opened") { viewModel.getUserChests().single().state == ChestState.IN_PROGRESS }

        // Pausing and stopping the activity simulates the user leaving the app while the chest is
        // open.
        controller.pause().stop()
        // The remaining time, parsed as milliseconds, is run off the main looper so that the
        // scheduled job becomes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(viewModel.getUserChests().single().remainingTime!!.toLong()))
        // Takes started services one by one until none is left (null), keeping the first aimed at
        // ChestJobService. The !! fails the test if no such service was started.
        val job = generateSequence { shadowOf(activity.application).nextStartedService }
            .firstOrNull { it.component?.className == ChestJobService::class.java.name }!!
        assertEquals(GooglePlayDriver.ACTION_EXECUTE, job.action)
        // Runs that service with the same intent, as the job dispatcher would, so that it posts
        // its notification.
        val service = Robolectric.buildService(ChestJobService::class.java, job).create().startCommand(0, 1).get()
        // The notification is looked up under id 1.
        val notification = shadowOf(service.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals(activity.getString(R.string.notification_chest_title), shadowOf(notification).contentTitle)
    }

    @Test
    fun aSpeedUpShortensAnOpenChest() {
        val chest = viewModel.userWatchedRewardedVideo().data().chest!!
        // The time left just after opening, compared below with the time left after a speed-up.
        val openedLeft = viewModel.openChest(chest.id!!).data().remainingTime!!.toLong()
        val left = viewModel.decreaseChestTime(chest.id!!).data().remainingTime.toLong()
        assertTrue(left < openedLeft)
        // The chest list reports the shortened time as a string, so the expected number is
        // converted the same way.
        assertEquals(left.toString(), viewModel.getUserChests().single().remainingTime)
    }

    /** Taps [viewId] of the grid cell titled [title], scrolling the grid to it. */
    private fun DefaultActivity.tapOption(title: String, viewId: Int = R.id.enterButton) {
        idleFor(1000) // past the grid's own scroll and the tap throttle of an earlier test
        val grid = findViewById<RecyclerView>(R.id.offerwallOptionsRecycler)
        // RecyclerView binds only rows near the visible area. Each position is therefore scrolled
        // to, and the test waits for its holder, before the title is read.
        for (i in 0 until grid.adapter!!.itemCount) {
            grid.scrollToPosition(i)
            waitUntil("cell $i") { grid.findViewHolderForAdapterPosition(i) != null }
            val cell = grid.findViewHolderForAdapterPosition(i)!!.itemView
            if (cell.findViewById<TextView?>(R.id.titleTextView)?.text?.toString() == title) {
                cell.findViewById<View>(viewId).performClick()
                return
            }
        }
        // Reached only when no cell carries the title, so a missing option fails the test here
        // instead of as a later null.
        throw AssertionError("no option $title")
    }

    /** The shown text of each grid cell, the grid scrolled to each. */
    private fun DefaultActivity.gridCells(): List<List<String>> {
        val grid = findViewById<RecyclerView>(R.id.offerwallOptionsRecycler)
        // Returns one list of strings for each adapter position, in order. It scrolls through the
        // whole grid the same way tapOption does.
        return (0 until grid.adapter!!.itemCount).map { i ->
            grid.scrollToPosition(i)
            waitUntil("cell $i") { grid.findViewHolderForAdapterPosition(i) != null }
            grid.findViewHolderForAdapterPosition(i)!!.itemView.visibleText()
        }
    }

    /**
     * Advances the main looper's clock by the given number of milliseconds and runs every task
     * that falls due.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The text of every dialog on screen. */
    private fun dialogText() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { it.window!!.decorView.visibleText() }

    /** The shown row of this list that shows [text]. */
    private fun RecyclerView.rowWith(text: String): View {
        // Searches only rows that are attached now and does not scroll. The wait covers rows that
        // are still being bound after data arrives.
        waitUntil("row $text") { children.any { text in it.visibleText() } }
        return children.first { text in it.visibleText() }
    }

    @Test
    fun ourOffersOpenFromTheGridAndAnOfferShowsItsDetails() {
        val activity = earnTab()
        activity.tapOption(activity.getString(R.string.our_offers))
        waitUntil("our offers") { activity.top() is OurOfferwallFragment }
        // The first own offer in the store is the one whose row, details and link are checked.
        val offer = backend.store().offers.first { it.kind == "own" }
        val list = activity.top()!!.requireView().findViewById<RecyclerView>(R.id.offersRecyclerView)

        list.rowWith(offer.body).performClick()
        waitUntil("details") { activity.top() is OurOfferDetailsFragment }
        val details = activity.top()!!.requireView()
        // The details are complete once the offer's body and the not-installed label both show.
        waitUntil("details shown") { details.visibleText().containsAll(listOf(offer.body, activity.getString(R.string.not_installed))) }

        details.findViewById<View>(R.id.followButton).performClick()
        waitUntil("link opened") { shadowOf(activity).peekNextStartedActivity() != null }
        // The follow button opens an activity whose data is the offer's URL.
        assertEquals(offer.url, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun otherOffersOpenFromTheGridAndATappedOfferIsCreditedOnce() {
        val activity = earnTab()
        activity.tapOption(activity.getString(R.string.other_offers))
        // The list is ready once it has an adapter. Rows can still be loading, which rowWith waits
        // for.
        waitUntil("other offers") { activity.findViewById<RecyclerView?>(R.id.offersRecyclerView)?.adapter != null }
        val offer = backend.store().offers.first { it.kind == "additional" }
        val row = activity.findViewById<RecyclerView>(R.id.offersRecyclerView).rowWith(offer.body)
        val before = backend.credits(userId)

        row.findViewById<View>(R.id.cta).performClick()
        assertEquals(offer.url, shadowOf(activity).nextStartedActivity.dataString)
        waitUntil("offer credited") { SessionManager.user!!.coins == before + offer.credits }
        // The store marks exactly this one offer as completed.
        assertEquals(setOf(offer.id), backend.user(userId).completedOffers)

        row.findViewById<View>(R.id.cta).performClick()
        // The repeated tap gets three seconds to answer. The totals below must stay at one credit,
        // both on the server and in the app.
        idleFor(3000)
        waitUntil("answers") { true }
        assertEquals(before + offer.credits, backend.credits(userId))
        assertEquals(before + offer.credits, SessionManager.user!!.coins)

        // A second offer is credited too, once.
        val second = backend.store().offers.filter { it.kind == "additional" }[1]
        activity.findViewById<RecyclerView>(R.id.offersRecyclerView).rowWith(second.body).findViewById<View>(R.id.cta).performClick()
        waitUntil("second offer credited") { SessionManager.user!!.coins == before + offer.credits + second.credits }
        idleFor(3000)
        waitUntil("answers") { true }
        assertEquals(before + offer.credits + second.credits, backend.credits(userId))
    }

    @Test
    fun theLadderOpensFromTheGridAndAReachedStepIsClaimedOnce() {
        // A user referred by this one makes the friend count 1, the number asserted below.
        backend.createUser("friend-of-$userId").referredBy = userId
        val config = backend.store().config
        // Promo mode with a promo referral amount of 40. Both amounts are expected in the
        // description, and no unset value may show as "null".
        config.addProperty("isPromoPeriod", true)
        config.addProperty("referralInitialCreditsPromo", 40)
        try {
            val activity = earnTab()
            activity.tapOption(activity.getString(R.string.invite_friend_title))
            waitUntil("ladder") { activity.top() is FriendLadderFragment }
            val ladder = activity.top()!!.requireView()
            val steps = ladder.findViewById<RecyclerView>(R.id.ladderRecycler)
            waitUntil("steps") { steps.adapter != null }
            assertEquals("1", ladder.findViewById<TextView>(R.id.numberOfFriends).text.toString())
            assertTrue(ladder.findViewById<TextView>(R.id.descriptionTextView).text.startsWith("Get 25 40 credits"))
            assertFalse(ladder.findViewById<TextView>(R.id.descriptionTextView).text.contains("null"))
            // Ladder levels count from 1, while adapter positions count from 0. Each step is
            // scrolled to and waited for before its row is returned.
            val step = { level: Int ->
                steps.scrollToPosition(level - 1)
                waitUntil("step $level") { steps.findViewHolderForAdapterPosition(level - 1) != null }
                steps.findViewHolderForAdapterPosition(level - 1)!!.itemView
            }

            // With one friend, level 2 is not reached, so only level 1 may end up claimed.
            step(2).findViewById<View>(R.id.holderView).performClick()
            step(1).findViewById<View>(R.id.holderView).performClick()
            waitUntil("step claimed") { step(1).visibleText().contains(activity.getString(R.string.completed)) }
            assertEquals(setOf(1), backend.user(userId).claimedLadderSteps)
            // The user's whole balance equals the first ladder reward, so that reward is the only
            // credit.
            assertEquals(backend.store().ladderRewards[0], backend.credits(userId))
            idleFor(4000)
            // After four seconds, the claimed step no longer offers Collect.
            assertFalse(step(1).visibleText().contains(activity.getString(R.string.Collect)))

            val link = SessionManager.user!!.referralLink
            ladder.findViewById<View>(R.id.copyLinkButton).performClick()
            waitUntil("copied") { activity.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text == link }
            ladder.findViewById<View>(R.id.shareButton).performClick()
            waitUntil("shared") { shadowOf(activity).peekNextStartedActivity() != null }
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // Share wraps a send intent in a chooser, with the referral link as its text.
            assertEquals(link, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

            ladder.findViewById<View>(R.id.promoImageView).performClick()
            waitUntil("promo pager") { activity.top() is PromoFeatureViewPagerFragment }
        } finally {
            // Promo mode is set back to false rather than removed, while the promo amount is
            // removed.
            config.addProperty("isPromoPeriod", false)
            config.remove("referralInitialCreditsPromo")
        }
    }

    @Test
    fun anInfoIconShowsItsTutorialAndAnAgreedGameTutorialOpensTheGame() {
        val activity = earnTab()
        val offerwall = OfferType.OFFERWALL.getTitle(activity)
        // The new user has not yet seen the offerwall tutorial. Tapping the info icon rather than
        // the enter button should show it and record it.
        assertFalse(viewModel.hasSeenOfferwallTutorial())

        activity.tapOption(offerwall, R.id.infoBoxImageView)
        waitUntil("offerwall tutorial") { offerwall in dialogText() }
        assertTrue(viewModel.hasSeenOfferwallTutorial())
        // The most recent showing dialog is taken as the tutorial, and its positive button closes
        // it.
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.button_positive).performClick()

        activity.tapOption(activity.getString(R.string.apples_title))
        waitUntil("game tutorial") { activity.getString(R.string.apples_title) in dialogText() }
        // Opening the apples game's tutorial marks it as seen under index 1, the index this test
        // uses for that game.
        assertTrue(viewModel.hasSeenGivvyGameTutorial(1))
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.button_positive).performClick()
        // The game opens; its play is the games' own test, so the clock stops here.
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.top() is ApplesGameFragment)
    }

    @Test
    fun aGameTappedWhileOneRunsIsRefusedAndTheDeviceReported() {
        // The tutorial is marked as seen, so the tap goes straight to starting the game. The game
        // started through the view model is then already running.
        viewModel.setSeenGivvyGameTutorial(1)
        val activity = earnTab()
        viewModel.startGame("mathGame")

        activity.tapOption(activity.getString(R.string.apples_title))
        waitUntil("apology") { activity.getString(R.string.sorry_for_the_inconvenience) in dialogText() }
        // The refusal is reported to the store's missingFragments list, tagged with this user's id
        // and the device name from Build.DEVICE.
        waitUntil("reported") { backend.store().missingFragments.any { it["userId"].asString == userId } }
        assertEquals(Build.DEVICE, backend.store().missingFragments.last()["deviceType"].asString)
        assertTrue(activity.top() == null)
    }

    @Test
    fun theToolbarCountsDownToTheNextHeartAndATapExplainsIt() {
        // Four hearts, one fewer than the 5 shown as full, and the last heart given just now, so
        // the toolbar counts down to the next one.
        backend.user(userId).run { hearts[1] = 4; lastHeartAt = backend.store().now() }
        val activity = earnTab()
        val timer = activity.findViewById<TextView>(R.id.livesTimerTextView)
        waitUntil("countdown") { timer.isShown && timer.text.contains(":") }
        val shown = timer.text.toString()
        idleFor(2000)
        // The later mm:ss reading sorts lower as a string, which shows that the countdown is
        // running.
        assertTrue(timer.text.toString() < shown)

        activity.findViewById<View>(R.id.livesView).performClick()
        waitUntil("lives dialog") { activity.getString(R.string.you_get_heart_soon) in dialogText() }
    }

    @Test
    fun aFacebookProfileRenamesAndLinksTheUser() {
        val activity = earnTab()
        // The Earn screen's fragment is held in a child fragment manager, so every top-level
        // fragment's children are searched. single() also checks that there is only one.
        val earn = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<OfferwallFragment>().single()
        val token = AccessToken("fb-token", "fb-app", "fb-7", null, null, null, null, null, null, null)
        // A /me-shaped answer with id, name, email and picture URL, which the callback reads to
        // rename and link the user.
        val me = JSONObject().put("id", "fb-7").put("name", "Fay Book").put("email", "fay@example.com")
            .put("picture", JSONObject().put("data", JSONObject().put("url", "https://example.com/fay.png")))

        // The server's credits come by the game socket, joined after the login.
        awaitGameSocket()
        // What Facebook's /me request hands the login button's callback once a person has logged in.
        FacebookGraphCallback(earn, token) {}.onCompleted(me, GraphResponse(null, null, me.toString(), me))
        // The link is stored on the server first. Then the 100-coin reward shows in a dialog and
        // reaches the app's balance through the socket.
        waitUntil("linked") { backend.user(userId).pairedWithFacebook }
        waitUntil("coins dialog") { dialogText().any { "earned 100 coins" in it } }
        waitUntil("coins credited") { SessionManager.user!!.coins == 100 }
        assertEquals(100, backend.credits(userId))
        assertEquals("Fay Book", backend.user(userId).name)
        // Both the server-side name and the app's session email take the profile's values.
        assertEquals("fay@example.com", SessionManager.user!!.email)
    }
}
