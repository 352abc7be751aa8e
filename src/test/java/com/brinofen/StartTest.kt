/*
 * Drives DefaultActivity under Robolectric through the app's start against the backend that
 * BackendTest provides, from the splash and login to the screens, dialogs, notifications and jobs
 * that follow. newDevice resets the login flag and the update versions before each test, and
 * englishAgain restores English after it. Login and screen changes happen asynchronously, so most
 * tests poll with waitUntil on SessionManager, the fragment manager or the backend store instead
 * of asserting at once. Tests that change backend fields or the API URL put them back in finally
 * blocks so that later tests in the class start from the same server state.
 */
package com.brinofen

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brinofen.profile.view.ProfileFragment
import com.brinofen.shared.receivers.FullHeartsJobService
import com.brinofen.shared.services.FCMService
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.shared.view.customViews.GivvyBottomNavigationView
import com.brinofen.shared.view.dialogs.InformationFragment
import com.brinofen.shared.view.feedback.AskFeedbackDialogFragment
import com.brinofen.shared.view.promo.PromoFeatureViewPagerFragment
import com.brinofen.splash.view.CurrencyLanguageFragment
import com.brinofen.splash.view.MaintenanceFragment
import com.firebase.jobdispatcher.GooglePlayDriver
import com.google.firebase.messaging.RemoteMessage
import io.branch.referral.Branch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BranchLinks
import unnamed.AppPreferences
import unnamed.HeartsUpdateHandler
import unnamed.LanguageManager
import unnamed.PreferencesManager
import unnamed.RetrofitManager
import unnamed.SessionManager
import java.util.Locale

/**
 * The app's start, each job from DefaultActivity against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest : BackendTest() {

    companion object {
        /**
         * One BranchLinks is shared by every test in the class; newDevice registers it with
         * Branch, so a links.click made in a test is what Branch reports when the app starts.
         */
        private val links = BranchLinks()
    }

    @Before
    fun newDevice() {
        SessionManager.isLoggedIn = false
        // Null versions mean the start shows no update dialog; only aForcedUpdateStopsTheStart and
        // anOptionalUpdateCanBeSkippedToLogin set them.
        backend.store().minimumVersion = null
        backend.store().latestVersion = null
        Branch.getInstance().setBranchRemoteInterface(links)
    }

    /** A language choice outlives the app: LanguageManager keeps its preferences and sets the locale. */
    @After
    fun englishAgain() {
        // This undoes theFirstRunSavesTheChosenLanguageAndRestarts, which saves "es" as the user's
        // language.
        LanguageManager.setUserLanguage(RuntimeEnvironment.getApplication(), "en")
        Locale.setDefault(Locale.ENGLISH)
    }

    /**
     * With a language and currency already saved, the splash goes on to login; the two first-run
     * tests skip this call so that CurrencyLanguageFragment appears.
     */
    private fun languageChosen() = PreferencesManager.saveLanguageAndCurrency("en", "EUR")

    /** Starts the app with a language chosen and waits until the splash has logged in. */
    private fun loggedIn(): DefaultActivity {
        languageChosen()
        val activity = launch().get()
        // Login completing is not enough on its own: the wait also needs top() to return null,
        // which tabsAndToolbarSwitchScreens treats as being back on a tab.
        waitUntil("login") { SessionManager.isLoggedIn && activity.top() == null }
        return activity
    }

    /**
     * The safe cast yields null when no dialog has been shown or the latest one is not an
     * AlertDialog, so callers can poll with ?.isShowing.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    @Test
    fun bootShowsTheSplashThenTheEarnCreditsTab() {
        languageChosen()
        val activity = launch().get()
        // The splash fragment is already there right after launch, before the login that the next
        // wait covers.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("SplashFragment"))

        waitUntil("login") { SessionManager.isLoggedIn && activity.top() == null }
        // The user id that login saved in AppPreferences must name a user that exists on the
        // backend.
        assertNotNull(backend.user(AppPreferences.getUserId()))
        assertEquals(R.id.earnCreditsFragment, activity.tabManager.currentController?.currentDestination?.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.earnCreditsTabContainer).visibility)
    }

    @Test
    fun aLinkOpenedBeforeLoginRefersAndPairsTheNewUserAfterIt() {
        val friend = backend.createUser("friend's phone")
        val oldUser = backend.createUser("other app's phone")
        // The click happens before launch, so its referralId, pairingId and appName are waiting
        // when the splash logs in.
        links.click(mapOf("referralId" to friend.id, "pairingId" to oldUser.id, "appName" to "quiz"))
        // Branch's singleton and the session's user outlive Robolectric's app between tests; a new process has neither.
        Branch::class.java.getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null)
        // getAutoInstance builds a new singleton after shutDown, and that singleton needs the
        // remote interface set again or the click would not reach it.
        Branch.getAutoInstance(RuntimeEnvironment.getApplication()).setBranchRemoteInterface(links)
        // Clearing the cached user and the session token makes the splash log in again instead of
        // reusing the previous test's session.
        SessionManager::class.java.getDeclaredField("user").apply { isAccessible = true }.set(null, null)
        SessionManager.sessionToken = null
        loggedIn()

        val user = AppPreferences.getUserId()
        // Pairing completes after login, so the test polls until pairedApps maps "quiz" to the old
        // user's id.
        waitUntil("paired") { backend.user(user).pairedApps["quiz"] == oldUser.id }
        assertEquals(friend.id, backend.user(user).referredBy)
        // After login, the stored referrer id is expected to be the empty string.
        assertEquals("", AppPreferences.getReferrerId())
    }

    @Test
    fun theServersAnnouncementIsShownOnce() {
        // Both fields are set before launch, so the announcement is already on the server when the
        // app starts.
        backend.store().infoPopUpTag = "new-games"
        backend.store().infoPopUpMessage = "Two new games this week"
        try {
            val activity = loggedIn()
            waitUntil("announcement") { activity.supportFragmentManager.findFragmentByTag("InformationFragment") != null }
            val dialog = activity.supportFragmentManager.findFragmentByTag("InformationFragment") as InformationFragment
            val info = dialog.requireView().findViewById<TextView>(R.id.infoTextView)
            assertEquals("Two new games this week", info.text.toString())
            info.onScreen()
            // The shown state is recorded under the tag "new-games", not under the message text.
            assertTrue(AppPreferences.isInfoPopUpShown("new-games"))
        } finally {
            // The fields are reset even when an assert fails, so later tests start without an
            // announcement.
            backend.store().infoPopUpTag = null
            backend.store().infoPopUpMessage = null
        }
    }

    @Test
    fun aForcedUpdateStopsTheStart() {
        backend.store().minimumVersion = "99.0"
        languageChosen()
        launch()
        waitUntil("update dialog") { latestDialog()?.isShowing == true }

        val dialog = latestDialog()!!
        // A forced update dialog must offer no visible negative button and must not be cancelable,
        // which leaves the user no way to skip it.
        assertNull(dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.takeIf { it.isShown })
        assertFalse(shadowOf(dialog).isCancelable)
        assertFalse(SessionManager.isLoggedIn)
    }

    @Test
    fun anOptionalUpdateCanBeSkippedToLogin() {
        backend.store().latestVersion = "99.0"
        languageChosen()
        launch()
        waitUntil("update dialog") { latestDialog()?.isShowing == true }

        // The negative button skips the optional update, and the start then continues to login.
        latestDialog()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitUntil("login") { SessionManager.isLoggedIn }
    }

    @Test
    fun aServerErrorShowsMaintenance() {
        languageChosen()
        // RetrofitManager reads this property only in initRetrofit, so the client has to be
        // rebuilt before the changed URL takes effect; the test expects calls to this URL to fail.
        System.setProperty("brinofen.api.url", "http://127.0.0.1:9/")
        RetrofitManager.initRetrofit()
        try {
            val activity = launch().get()
            waitUntil("maintenance") { activity.top() is MaintenanceFragment }
            assertFalse(SessionManager.isLoggedIn)
        } finally {
            // This puts the backend's URL back and rebuilds the client so that later tests reach
            // the backend again.
            System.setProperty("brinofen.api.url", backend.baseUrl())
            RetrofitManager.initRetrofit()
        }
    }

    @Test
    fun theFirstRunSavesTheChosenLanguageAndRestarts() {
        // Without languageChosen the splash stops on the first-run currency and language screen.
        val activity = launch().get()
        waitUntil("language choice") { activity.top() is CurrencyLanguageFragment }

        // The second language is chosen first and forward is clicked after it; each view is put on
        // screen before it is clicked.
        for (id in listOf(R.id.secondLanguageTextView, R.id.forwardButton)) {
            activity.findViewById<View>(id).onScreen().performClick()
        }
        // Choosing the second language saves "es", and the currency comes out as "EUR" without
        // being picked.
        assertEquals("es", PreferencesManager.savedLanguage)
        assertEquals("EUR", PreferencesManager.currency)

        // Forward finishes the activity and starts a new DefaultActivity; the restart intent is
        // then read from the shadow.
        waitUntil("restart") { activity.isFinishing }
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(DefaultActivity::class.java.name, restart.component?.className)
        assertEquals("es", LanguageManager.getUserLanguage(activity))

        // the restarted app shows its own texts in Spanish: the Earn tab's grid titles
        val restarted = Robolectric.buildActivity(DefaultActivity::class.java, restart).setup().get()
        // The polled text comes from the restarted activity, and the Spanish grid title proves the
        // saved language was applied.
        waitUntil("earn tab in Spanish") { "Nuestras ofertas" in restarted.window.decorView.visibleText() }
    }

    @Test
    fun forwardWithoutAChoiceStaysOnTheFirstRunScreen() {
        val activity = launch().get()
        waitUntil("language choice") { activity.top() is CurrencyLanguageFragment }

        activity.findViewById<View>(R.id.forwardButton).performClick()
        // The condition is true at once; the asserts after it check that nothing was saved, the
        // first-run screen is still on top and the activity is not finishing.
        waitUntil("animation") { true }
        assertNull(PreferencesManager.savedLanguage)
        assertTrue(activity.top() is CurrencyLanguageFragment)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun tabsAndToolbarSwitchScreens() {
        val activity = loggedIn()

        // The fourth tab is the leaderboard; switching tabs shows its container and leaves the
        // Earn container INVISIBLE rather than GONE.
        activity.findViewById<View>(R.id.fourthTabImageView).performClick()
        waitUntil("leaderboard tab") { activity.tabManager.selectedTab == GivvyBottomNavigationView.Tab.LEADERBOARD }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.leaderboardTabContainer).visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.earnCreditsTabContainer).visibility)
        assertEquals(R.id.leaderboard, activity.tabManager.currentController?.currentDestination?.id)

        // The toolbar's profile placeholder opens ProfileFragment over the tab and shows the back
        // arrow; the back arrow closes it and hides the arrow as GONE.
        activity.findViewById<View>(R.id.profileImageViewPlaceHolder).performClick()
        waitUntil("profile") { activity.top() is ProfileFragment }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.backArrowImageView).visibility)

        activity.findViewById<View>(R.id.backArrowImageView).performClick()
        waitUntil("back to the tab") { activity.top() == null }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.backArrowImageView).visibility)
    }

    @Test
    fun afterLoginTheRatingIsAskedWhereThePlayStoreIs() {
        // Installing a package named "com.android.vending" makes the Play Store appear present,
        // which is the case where the rating question is expected after login.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        val activity = loggedIn()

        waitUntil("rating question") {
            activity.supportFragmentManager.findFragmentByTag(AskFeedbackDialogFragment::class.java.simpleName) != null
        }
    }

    @Test
    fun aPushIsShownAsANotificationOpeningTheApp() {
        val service = Robolectric.setupService(FCMService::class.java)
        // A data message with only title and body is expected to be posted as notification id 1,
        // with a content intent that opens DefaultActivity.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("title", "Chest ready").addData("body", "Open it").build())

        val notification = shadowOf(service.getSystemService(android.app.NotificationManager::class.java)).getNotification(1)
        assertEquals("Chest ready", shadowOf(notification).contentTitle)
        assertEquals(DefaultActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun aNewPushTokenIsStoredForTheDevicesUser() {
        loggedIn()
        val me = backend.user(AppPreferences.getUserId())
        // The wait for deviceId comes first, since the token is expected to be stored only once
        // the socket has joined.
        waitUntil("socket joined") { me.deviceId != null }
        Robolectric.setupService(FCMService::class.java).onNewToken("token-1")
        waitUntil("token stored") { me.fcmToken == "token-1" }
        // A token that Firebase renews later replaces it.
        Robolectric.setupService(FCMService::class.java).onNewToken("token-2")
        waitUntil("new token stored") { me.fcmToken == "token-2" }
    }

    @Test
    fun refillingHeartsScheduleTheFullHeartsNotification() {
        val activity = loggedIn()
        // Making hearts not full with a time to max of "5000" gives HeartsUpdateHandler a refill
        // to schedule.
        SessionManager.user!!.haveMaxHearts = false
        SessionManager.user!!.timeToMaxHearts = "5000"
        HeartsUpdateHandler.onUpdated(activity)

        var job: android.content.Intent? = null
        waitUntil("job started") {
            // generateSequence drains the started services until it returns null, keeping the
            // first ACTION_EXECUTE intent and dropping any others.
            job = generateSequence { shadowOf(activity.application).nextStartedService }
                .firstOrNull { it.action == GooglePlayDriver.ACTION_EXECUTE }
            job != null
        }
        assertEquals(FullHeartsJobService::class.java.name, job!!.component?.className)

        // The job service is started with the captured intent, and the full-hearts notification is
        // expected as id 1.
        val service = Robolectric.buildService(FullHeartsJobService::class.java, job).create().startCommand(0, 1).get()
        val notification = shadowOf(service.getSystemService(android.app.NotificationManager::class.java)).getNotification(1)
        assertEquals(activity.getString(R.string.notification_full_hearts_title), shadowOf(notification).contentTitle)
    }

    @Test
    fun thePromoPagerShowsItsTwoPages() {
        val activity = loggedIn()
        activity.fragmentNavigator.showPromoFeatureViewPager(R.id.fragmentHolderLayout, true)
        waitUntil("promo") { activity.top() is PromoFeatureViewPagerFragment }

        val pager = (activity.top() as PromoFeatureViewPagerFragment).binding
        // The pager's adapter and the tab indicator must both report two pages.
        assertEquals(2, pager.vpPager.adapter?.count)
        assertEquals(2, pager.tabIndicator.tabCount)
    }
}
