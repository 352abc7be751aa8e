package com.brinofen.profile

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.launch
import com.brinofen.profile.view.EditProfileFragment
import com.brinofen.profile.view.ProfileFragment
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.top
import com.brinofen.visibleText
import com.brinofen.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Backend
import unnamed.AppPreferences
import unnamed.PreferencesManager
import unnamed.SessionManager

/** The profile screens as a person reaches them: the toolbar's profile button, then the list's rows. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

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

    @Before
    fun newDevice() {
        SessionManager.isLoggedIn = false
        AppPreferences.setUserId("")
    }

    /** Starts the app, waits for login and opens the profile list from the toolbar. */
    private fun profile(): DefaultActivity {
        PreferencesManager.saveLanguageAndCurrency("en", "EUR")
        val activity = launch().get()
        waitUntil("login") { SessionManager.isLoggedIn && activity.top() == null }
        activity.findViewById<View>(R.id.profileImageViewPlaceHolder).performClick()
        waitUntil("profile") { activity.top() is ProfileFragment }
        return activity
    }

    private fun editProfile(activity: DefaultActivity): EditProfileFragment {
        val list = activity.top()!!.requireView().findViewById<RecyclerView>(R.id.profileRecycler)
        waitUntil("rows") { list.childCount > 0 }
        list.findViewById<View>(R.id.settingsImageView).performClick()
        waitUntil("edit profile") { activity.top() is EditProfileFragment }
        return activity.top() as EditProfileFragment
    }

    private fun field(edit: EditProfileFragment, id: Int) =
        edit.requireView().findViewById<View>(id).findViewById<EditText>(R.id.rightEditText)

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun theProfileListShowsTheUsersRows() {
        val activity = profile()
        val list = activity.top()!!.requireView().findViewById<RecyclerView>(R.id.profileRecycler)
        waitUntil("rows") { list.childCount > 0 }
        assertTrue(list.visibleText().contains(SessionManager.user!!.userName))
    }

    @Test
    fun editProfileSavesTheFields() {
        val activity = profile()
        val edit = editProfile(activity)
        field(edit, R.id.usernameView).setText("Ana")
        field(edit, R.id.emailView).setText("ana@example.com")
        edit.requireView().findViewById<View>(R.id.acceptButton).performClick()

        waitUntil("saved and back") { activity.top() is ProfileFragment }
        val stored = backend.store().user(AppPreferences.getUserId())
        assertEquals(listOf("Ana", "ana@example.com"), listOf(stored.name, stored.email))
    }

    @Test
    fun deleteAccountAsksThenSignsOutAndCloses() {
        val activity = profile()
        val me = AppPreferences.getUserId()
        editProfile(activity).requireView().findViewById<View>(R.id.deleteProfileButton).performClick()
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitUntil("deleted") { !backend.store().users.containsKey(me) && latestDialog().isShowing }
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("signed out") { !SessionManager.isLoggedIn }
        assertEquals("", AppPreferences.getUserId())
        assertTrue(activity.isFinishing)
    }
}
