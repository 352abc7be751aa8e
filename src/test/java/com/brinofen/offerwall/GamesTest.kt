package com.brinofen.offerwall

import com.brinofen.data
import com.brinofen.errorCode
import com.brinofen.offerwall.viewModel.OfferwallViewModel
import com.brinofen.splash.viewModel.SplashViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend
import unnamed.AppPreferences
import unnamed.SessionManager

/**
 * The mini-games' server side as the game screens call it (until they can be started from
 * DefaultActivity): a game started through the view model is the one its completion ends, and a
 * win earns the game's credits, which the result screen's video doubles once, while a loss earns
 * none.
 */
@RunWith(RobolectricTestRunner::class)
class GamesTest {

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

    @Before
    fun newUser() {
        SessionManager.isLoggedIn = false
        AppPreferences.setUserId("")
        SplashViewModel().login().data()
    }

    @Test
    fun wonBallsGameEarnsTheThirdGamesCredits() {
        val userId = SessionManager.user!!.userId!!
        val session = viewModel.startMatch3().data()
        assertEquals("mathGame3", backend.store().games[session.gameId]!!.kind)

        val result = viewModel.completeMatchGame3(true).data()
        assertEquals(20, result.earnCredits)
        assertEquals(20, backend.credits(userId))

        // The result screen's video doubles the prize once.
        assertEquals(20, viewModel.doublePrizeFromGame(result.earnCredits, "mathGame3").data().coins)
        assertEquals(40, SessionManager.user!!.coins)
        assertEquals(409, viewModel.doublePrizeFromGame(result.earnCredits, "mathGame3").errorCode())
    }
}
