/*
 * Checks the dialog that appears after login when the backend asks for it: each test starts the
 * app, finds the dialog by its class's simple name as the tag, presses one button and then gathers
 * every ACTION_VIEW intent that the activity started. Open must start exactly one, for the user's
 * linkForPairingThirdApp, and Not now must start none.
 */
package com.brinofen.giveaways

import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.brinofen.BackendTest
import com.brinofen.R
import com.brinofen.giveaways.view.NewAppDialogFragment
import com.brinofen.launch
import com.brinofen.onScreen
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PreferencesManager
import unnamed.SessionManager

/** The new-app dialog after login: Open opens the user's link for the new app, Not now only closes. */
@RunWith(RobolectricTestRunner::class)
class NewAppDialogTest : BackendTest() {

    companion object {
        @BeforeClass @JvmStatic
        fun configureBackend() {
            // Set once for the whole class, before any test, so that every login in this class
            // comes back asking for the dialog.
            backend.store().newAppDialog = true
        }
    }

    @Before
    fun newDevice() {
        // A logged-out session, so that each launch logs in again and gets the dialog.
        SessionManager.isLoggedIn = false
        PreferencesManager.saveLanguageAndCurrency("en", "EUR")
    }

    /** Starts the app, presses the dialog's button and returns the links the app opened. */
    private fun press(button: Int): List<String?> {
        val activity: DefaultActivity = launch().get()
        val tag = NewAppDialogFragment::class.java.simpleName
        waitUntil("new-app dialog") { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as NewAppDialogFragment
        // Runs the pending main-looper work so the dialog's views exist before the button is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.dialog!!.findViewById<Button>(button).onScreen().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Either button must remove the dialog fragment.
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
        // Started intents are drained until none is left, and only view intents are kept, as data
        // strings.
        return generateSequence { shadowOf(activity).nextStartedActivity }.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString }.toList()
    }

    @Test
    fun openOpensTheLinkForTheNewApp() {
        val opened = press(R.id.openPlayStoreButton)
        assertEquals(listOf(SessionManager.user!!.linkForPairingThirdApp), opened)
    }

    @Test
    fun notNowOnlyCloses() {
        assertTrue(press(R.id.notNowButton).isEmpty())
    }
}
