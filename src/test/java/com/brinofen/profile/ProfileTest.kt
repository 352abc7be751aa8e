package com.brinofen.profile

import com.brinofen.BackendTest
import com.brinofen.data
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
 * The profile jobs through ProfileViewModel against the backend stand-in, for a device user that
 * has just logged in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : BackendTest() {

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
    fun languageIsStoredOnTheServer() {
        profile.changeUserLanguage("Bulgarian").data()
        assertEquals("Bulgarian", backend.store().user(me).language)
    }

    @Test
    fun termsTextComesFromTheServer() {
        assertEquals(backend.store().termsText, profile.getTermsAndConditions().data())
    }
}
