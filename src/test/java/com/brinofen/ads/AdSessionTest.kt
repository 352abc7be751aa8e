package com.brinofen.ads

import com.brinofen.BackendTest
import com.brinofen.launch
import com.brinofen.top
import com.brinofen.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AdSessionStore
import unnamed.AppPreferences
import unnamed.PreferencesManager
import unnamed.SessionManager

/**
 * The ad session's report: when the app goes to the background, and the config does not use the
 * AdMob loader, the native ads' quality counts go to the server under the session's id.
 */
@RunWith(RobolectricTestRunner::class)
class AdSessionTest : BackendTest() {

    @Test
    fun leavingTheAppReportsTheAdSession() {
        SessionManager.isLoggedIn = false
        AppPreferences.setUserId("")
        PreferencesManager.saveLanguageAndCurrency("en", "EUR")
        val app = launch()
        waitUntil("login") { SessionManager.isLoggedIn && app.get().top() == null }

        val session = AdSessionStore.adSessionId.toString()
        app.pause().stop()
        waitUntil("reported") { backend.store().adSessions.isNotEmpty() }

        val report = backend.store().adSessions[session]!!
        assertEquals(SessionManager.user!!.userId, report["userId"].asString)
        assertEquals(setOf("max", "high", "medium", "low-medium", "low"), report.getAsJsonObject("adSessionData").keySet())

        // Back in the app, the report's answer starts a new session and the app stays open.
        app.start().resume()
        waitUntil("new session") { AdSessionStore.adSessionId.toString() != session }
        assertFalse(app.get().isFinishing)
    }
}
