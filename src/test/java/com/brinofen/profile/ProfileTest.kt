package com.brinofen.profile

import com.brinofen.data
import com.brinofen.errorCode
import com.brinofen.profile.viewModel.ProfileViewModel
import com.brinofen.splash.viewModel.SplashViewModel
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
import unnamed.SessionManager

/**
 * The profile jobs through ProfileViewModel against the backend stand-in, for a device user that
 * has just logged in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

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

    private val profile = ProfileViewModel()

    /** Logs a new device user in and returns its id. */
    private fun newUser(): String {
        SessionManager.isLoggedIn = false
        AppPreferences.setUserId("")
        return SplashViewModel().login().data().user!!.userId!!
    }

    private lateinit var me: String

    @Before
    fun login() {
        me = newUser()
    }

    @Test
    fun contactUsSendsTheMessage() {
        profile.sendFeedback("Where are my credits?").data()
        assertEquals("Where are my credits?", backend.store().messages.last().get("message").asString)
    }

    @Test
    fun referralsArePokedOncePerDayAndNotify() {
        val friend = newUser()
        SplashViewModel().setReferrer(me).data()
        SessionManager.isLoggedIn = false
        AppPreferences.setUserId(me)
        SplashViewModel().login().data()

        assertEquals(listOf(friend), profile.getReferralsForUser().data().map { it.userId })
        profile.onReminder(friend).data()
        assertEquals(409, profile.onReminder(friend).errorCode())
        assertTrue(backend.store().user(friend).notifications.any { it.body.contains("reminds you") })
        assertTrue(profile.getUserNotifications().data().any { it.body!!.contains("joined") })
    }

    @Test
    fun badgesComeInCategories() {
        val categories = profile.getUserBadges().data()
        assertEquals(listOf("Games", "Credits", "Friends"), categories.map { it.getCategoryName() })
        assertEquals(2, categories[0].getBadges()!!.size)
    }

    @Test
    fun languageIsStoredOnTheServer() {
        profile.changeUserLanguage("Bulgarian").data()
        assertEquals("Bulgarian", backend.store().user(me).language)
    }

    @Test
    fun changeAccountMovesTheSessionToThatAccount() {
        SplashViewModel().generateAccount("cy@example.com", "Cy", "secret").data()
        newUser()
        assertEquals(401, profile.pairUserWithDifferentAccount("cy@example.com", "wrong", false).errorCode())
        profile.pairUserWithDifferentAccount("cy@example.com", "secret", false).data()
        assertEquals("cy@example.com", SessionManager.user!!.email)
    }

    @Test
    fun termsTextComesFromTheServer() {
        assertEquals(backend.store().termsText, profile.getTermsAndConditions().data())
    }
}
