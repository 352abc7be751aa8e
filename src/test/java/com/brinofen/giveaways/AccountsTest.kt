package com.brinofen.giveaways

import com.brinofen.BackendTest
import com.brinofen.data
import com.brinofen.errorCode
import com.brinofen.profile.viewModel.ProfileViewModel
import com.brinofen.splash.viewModel.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppPreferences
import unnamed.SessionManager

/**
 * The social login's retry rule against the backend stand-in: a login that belongs to another
 * user is only taken over when asked to (the screens' jobs are in AccountScreensTest).
 */
@RunWith(RobolectricTestRunner::class)
class AccountsTest : BackendTest() {

    private val splash = SplashViewModel()

    /** A fresh device: no stored user, so login creates one. */
    @Before
    fun newDevice() {
        SessionManager.isLoggedIn = false
        AppPreferences.setUserId("")
        splash.login().data()
    }

    @Test
    fun socialSignInLinksTheLoginAndAnotherDeviceAsksBeforeSwitching() {
        SessionManager.setUser(ProfileViewModel().associateUser("google-1", "", "google-token", true, true).data())
        val first = SessionManager.user!!.userId!!
        assertEquals("google-1", backend.store().user(first).externalId)

        newDevice()
        assertEquals(1001, ProfileViewModel().associateUser("google-1", "", "google-token", true, false).errorCode())
        assertEquals(first, ProfileViewModel().associateUser("google-1", "", "google-token", true, true).data().userId)
    }
}
