package com.brinofen.offerwall

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brinofen.offerwall.view.customViews.ChestView
import org.robolectric.Shadows.shadowOf
import stubs.backend.Store
import java.time.Duration
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.launch
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.top
import com.brinofen.waitUntil
import unnamed.PreferencesManager
import com.brinofen.data
import com.brinofen.errorCode
import com.brinofen.offerwall.view.customViews.OfferwallCalendarDayView
import com.brinofen.offerwall.view.customViews.OfferwallCalendarView
import com.brinofen.offerwall.viewModel.OfferwallViewModel
import com.brinofen.splash.viewModel.SplashViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend
import unnamed.AppPreferences
import unnamed.CalendarDay
import unnamed.ChestState
import unnamed.OnEventsListener
import unnamed.SessionManager

/**
 * The Earn tab's jobs through its calendar view, OfferwallViewModel and its repositories against
 * the backend stand-in: calendar, chests, the rewarded video, our and additional offers, the ladder.
 */
@RunWith(RobolectricTestRunner::class)
class OfferwallTest {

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

    private val viewModel = OfferwallViewModel()
    private val userId get() = SessionManager.user!!.userId!!

    /** A new user on a new device, signed in as the splash screen does. */
    @Before
    fun newUser() {
        SessionManager.isLoggedIn = false
        AppPreferences.setUserId("")
        SplashViewModel().login().data()
        SessionManager.isLoggedIn = false
    }

    /** The app started as a person does, on the Earn tab once the splash has logged in. */
    private fun earnTab(): DefaultActivity {
        PreferencesManager.saveLanguageAndCurrency("en", "EUR")
        val activity = launch().get()
        waitUntil("earn tab") {
            SessionManager.isLoggedIn && activity.top() == null &&
                (activity.findViewById<RecyclerView>(R.id.offerwallOptionsRecycler)?.adapter?.itemCount ?: 0) > 0
        }
        return activity
    }

    @Test
    fun earnTabShowsItsGridAndATappedReadyDayIsClaimedOnce() {
        val activity = earnTab()
        val calendarView = activity.findViewById<OfferwallCalendarView>(R.id.offerwallCalendarView)
        val days = (calendarView.getChildAt(0) as ViewGroup).children.filterIsInstance<OfferwallCalendarDayView>().toList()
        val calendar = viewModel.getUserCalendar()
        val ready = calendar.indexOfFirst { it.isReadyToGet }
        val before = backend.credits(userId)

        days[ready + 1].findViewById<View>(R.id.giftContainerView).performClick()
        days[ready].findViewById<View>(R.id.giftContainerView).performClick()
        waitUntil("day claimed") { backend.credits(userId) > before }
        days[ready].findViewById<View>(R.id.giftContainerView).performClick()
        waitUntil("answers") { true }

        assertEquals(before + calendar[ready].credits, backend.credits(userId))
        assertEquals(409, viewModel.claimDailyReward(calendar[ready].dayIndex).errorCode())
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() }?.toList() ?: emptyList())

    @Test
    fun aTappedChestOpensCountsDownAndIsCollectedWhenReady() {
        val chest = viewModel.userWatchedRewardedVideo().data().chest!!
        val activity = earnTab()
        val chestViews = { activity.findViewById<View>(R.id.chestHolderView).all().filterIsInstance<ChestView>() }
        waitUntil("chest shown") { chestViews().any { it.hasChest(chest.id!!) } }
        val slot = chestViews().first { it.hasChest(chest.id!!) }
        val stored = backend.user(userId).chests.single()

        slot.performClick()
        waitUntil("chest opened") { stored.state == Store.ChestRec.IN_PROGRESS }
        waitUntil("countdown shown") { slot.findViewById<TextView>(R.id.chestDurationTextView).text.isNotBlank() }
        assertEquals(409, viewModel.claimChestReward(chest.id!!).errorCode())

        val left = stored.endDate - backend.store().now()
        backend.advanceMillis(left)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(left + 2000))
        val before = backend.credits(userId)
        slot.findViewById<View>(R.id.chestImageView).performClick()
        waitUntil("chest collected") { backend.user(userId).chests.isEmpty() }
        assertEquals(before + stored.credits, backend.credits(userId))
    }

    @Test
    fun aSpeedUpShortensAnOpenChest() {
        val chest = viewModel.userWatchedRewardedVideo().data().chest!!
        val openedLeft = viewModel.openChest(chest.id!!).data().remainingTime!!.toLong()
        val left = viewModel.decreaseChestTime(chest.id!!).data().remainingTime.toLong()
        assertTrue(left < openedLeft)
        assertEquals(left.toString(), viewModel.getUserChests().single().remainingTime)
    }

    @Test
    fun ourOffersAreListedWithTheirLinks() {
        val offers = viewModel.getOurOwnOfferwall().data().offers!!
        assertTrue(offers.isNotEmpty() && offers.all { !it.url.isNullOrEmpty() && !it.body.isNullOrEmpty() })
    }

    @Test
    fun additionalOfferIsCreditedOnce() {
        val offer = viewModel.getAdditionalOffers().data().offers!!.first()
        val before = SessionManager.user!!.coins

        val reward = viewModel.completeOffer(offer.id).data()

        assertEquals(before + reward.earnCredits, SessionManager.user!!.coins)
        assertEquals(409, viewModel.completeOffer(offer.id).errorCode())
    }

    @Test
    fun ladderStepIsClaimableOnlyOnceReachedAndOnlyOnce() {
        val first = viewModel.getReferralLadderForUser().data().ladderSteps!!.first()
        assertFalse(first.isClaimable)
        assertEquals(409, viewModel.claimReferralReward(first.level).errorCode())

        repeat(first.numberOfFriends) { backend.createUser("friend-$it-$userId").referredBy = userId }
        val reached = viewModel.getReferralLadderForUser().data()
        assertEquals(first.numberOfFriends, reached.totalFriends)
        assertTrue(reached.ladderSteps!!.first().isClaimable)

        viewModel.claimReferralReward(first.level).data()
        assertTrue(viewModel.getReferralLadderForUser().data().ladderSteps!!.first().isCompleted)
        assertEquals(409, viewModel.claimReferralReward(first.level).errorCode())
    }
}
