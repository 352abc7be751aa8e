package com.brinofen.giveaways

import com.brinofen.await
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
import unnamed.Resource
import unnamed.SessionManager

/**
 * The account jobs against the backend stand-in: a new device user signs in with Google, creates
 * its site account, verifies it with the code the server sent, and logs in with it elsewhere.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {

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

    private val splash = SplashViewModel()

    /** A fresh device: no stored user, so login creates one. */
    @Before
    fun newDevice() {
        SessionManager.isLoggedIn = false
        AppPreferences.setUserId("")
        splash.login().data()
    }

    /** Signs the session user in with a Google account (as the introduction screen does). */
    private fun googleSignIn(googleId: String) {
        val user = ProfileViewModel().associateUser(googleId, "", "google-token", true, true).data()
        SessionManager.setUser(user)
    }

    @Test
    fun socialSignInLinksTheLoginAndAnotherDeviceAsksBeforeSwitching() {
        googleSignIn("google-1")
        val first = SessionManager.user!!.userId!!
        assertEquals("google-1", backend.store().user(first).externalId)

        newDevice()
        assertEquals(1001, ProfileViewModel().associateUser("google-1", "", "google-token", true, false).errorCode())
        assertEquals(first, ProfileViewModel().associateUser("google-1", "", "google-token", true, true).data().userId)
    }

    @Test
    fun createdAccountIsVerifiedWithTheCodeTheServerSent() {
        googleSignIn("google-2")
        splash.generateAccount("ana@example.com", "Ana", "secret").data()
        assertEquals(1002, splash.generateAccount("ana@example.com", "Ana", "secret").errorCode())

        val externalId = SessionManager.user!!.externalId!!
        val code = backend.lastVerificationCode()
        val wrong = if (code == "000000") "111111" else "000000"
        assertTrue(splash.verifyCode(externalId, wrong).await() is Resource.Failure)
        splash.verifyCode(externalId, code).data()
        assertTrue(backend.store().accounts["ana@example.com"]!!.verified)
    }

    @Test
    fun emailLoginChecksThePasswordAndTakesTheAccountsUser() {
        googleSignIn("google-3")
        splash.generateAccount("bo@example.com", "Bo", "secret").data()
        val owner = backend.store().accounts["bo@example.com"]!!.userId

        newDevice()
        assertEquals(401, splash.checkForRegisteredUser("bo@example.com", password = "wrong", shouldShowBack = true, externalId = null).errorCode())
        splash.checkForRegisteredUser("bo@example.com", password = "secret", shouldShowBack = true, externalId = null).data()
        assertEquals(owner, SessionManager.user!!.userId)
    }

    @Test
    fun pairingConfirmLogsInAndStopsOfferingTheFoundAccount() {
        googleSignIn("google-4")
        splash.generateAccount("di@example.com", "Di", "secret").data()
        assertEquals("di@example.com", splash.login().data().user!!.foundSiteUserEmail)
        splash.login(false).data()
        assertEquals("", SessionManager.user!!.foundSiteUserEmail)
    }

    @Test
    fun referralVerificationRewardsTheSocialLoginOnce() {
        val profile = ProfileViewModel()
        val credits = profile.rewardAssociateUser("facebook-5", null, "facebook-token", false).data().coins
        assertTrue(credits > 0)
        assertEquals(409, profile.rewardAssociateUser("facebook-5", null, "facebook-token", false).errorCode())
    }
}
