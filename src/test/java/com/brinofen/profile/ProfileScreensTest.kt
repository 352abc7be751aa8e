/*
 * Runs the app under Robolectric through its profile screens and checks both what is shown and
 * what BackendTest's backend store holds afterwards. Most tests begin with profile(), which
 * launches DefaultActivity with English and EUR saved, waits for login and opens ProfileFragment.
 * Helpers then reach list rows by title, open the edit screen and read dialogs through
 * ShadowDialog. SessionManager's login flag, AppPreferences' user id and the saved language are
 * shared singletons, so @Before clears the first two and @After restores English. Referral tests
 * first shape users on the backend with newUser and SplashViewModel, then point AppPreferences at
 * the chosen user before launching.
 */
package com.brinofen.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.brinofen.BackendTest
import com.brinofen.R
import com.brinofen.data
import com.brinofen.launch
import com.brinofen.onScreen
import com.brinofen.profile.view.BadgesFragment
import com.brinofen.profile.view.ContactUsFragment
import com.brinofen.profile.view.EditProfileFragment
import com.brinofen.profile.view.NotificationsFragment
import com.brinofen.profile.view.ProfileFragment
import com.brinofen.profile.view.UserReferralsFragment
import com.brinofen.profile.view.repairing.AlreadyChangedAccountFragment
import com.brinofen.profile.view.repairing.ChangeAccountFragment
import com.brinofen.profile.view.repairing.ChangeAccountSuccessFragment
import com.brinofen.profile.view.repairing.RepairChangeAccountFragment
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.shared.view.feedback.AskFeedbackDialogFragment
import com.brinofen.shared.view.feedback.NegativeFeedbackDialogFragment
import com.brinofen.shared.view.feedback.NegativeFeedbackSentDialogFragment
import com.brinofen.splash.view.CurrencyLanguageFragment
import com.brinofen.splash.viewModel.SplashViewModel
import com.brinofen.top
import com.brinofen.visibleText
import com.brinofen.waitUntil
import io.branch.referral.PrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPreferences
import unnamed.LanguageManager
import unnamed.PreferencesManager
import unnamed.SessionManager
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Locale
import javax.imageio.ImageIO

/** The profile screens as a person reaches them: the toolbar's profile button, then the list's rows. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest : BackendTest() {

    /**
     * Each test starts logged out with no stored user id, not with whatever the previous test left
     * in these shared singletons.
     */
    @Before
    fun newDevice() {
        SessionManager.isLoggedIn = false
        AppPreferences.setUserId("")
    }

    /** A language choice outlives the app: LanguageManager keeps its preferences and sets the locale. */
    @After
    fun englishAgain() {
        LanguageManager.setUserLanguage(RuntimeEnvironment.getApplication(), "en")
        // The JVM default locale is process-wide, so it is set back as well, or later tests would
        // run in the last chosen language.
        Locale.setDefault(Locale.ENGLISH)
    }

    /** Logs a new user in before the app starts, so the test can shape it on the backend; the app then starts as it. */
    private fun newUser(): String {
        // Cleared before every call, so a second call in the same test logs in again rather than
        // reusing what the first call left. The referral tests rely on this to get two users.
        SessionManager.isLoggedIn = false
        AppPreferences.setUserId("")
        // login().data() runs the request and unwraps its result. The !! make the test fail at
        // once if the response has no user or no id.
        return SplashViewModel().login().data().user!!.userId!!
    }

    /** Starts the app (as the stored user, else a new one), waits for login and opens the profile list from the toolbar. */
    private fun profile(): DefaultActivity {
        // Set false so that the login wait below passes only after this launch has logged in
        // itself.
        SessionManager.isLoggedIn = false
        // With a language and currency already saved, the launch is expected to end on the home
        // screen with no fragment on top, which the next wait checks.
        PreferencesManager.saveLanguageAndCurrency("en", "EUR")
        val activity = launch().get()
        waitUntil("login") { SessionManager.isLoggedIn && activity.top() == null }
        // The profile button belongs to the activity's toolbar, so it is looked up on the activity
        // and not inside a fragment.
        activity.findViewById<View>(R.id.profileImageViewPlaceHolder).performClick()
        waitUntil("profile") { activity.top() is ProfileFragment }
        return activity
    }

    private fun profileList(activity: DefaultActivity): RecyclerView {
        val list = activity.top()!!.requireView().findViewById<RecyclerView>(R.id.profileRecycler)
        // Callers look up views inside the rows, so this waits until the list has laid out at
        // least one child.
        waitUntil("rows") { list.childCount > 0 }
        return list
    }

    /** Taps the profile list's option row with this title. */
    private fun tapRow(activity: DefaultActivity, title: Int) {
        val list = profileList(activity)
        for (i in 0 until list.adapter!!.itemCount) {
            // A row that is off screen has no view holder, so each position is scrolled to and
            // waited for before its title is read.
            list.scrollToPosition(i)
            waitUntil("row $i") { list.findViewHolderForAdapterPosition(i) != null }
            // Rows without an option text give null here and never match the title, so they are
            // passed over.
            val option = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView?>(R.id.optionTextView)
            if (option?.text == activity.getString(title)) {
                option.performClick()
                return
            }
        }
        // Reached only when no row's title matches, for example a row the adapter leaves out for
        // this user.
        throw AssertionError("no row ${activity.getString(title)}")
    }

    private fun editProfile(activity: DefaultActivity): EditProfileFragment {
        // The settings icon sits inside one of the list's rows, so it is searched for from the
        // RecyclerView.
        profileList(activity).findViewById<View>(R.id.settingsImageView).performClick()
        waitUntil("edit profile") { activity.top() is EditProfileFragment }
        return activity.top() as EditProfileFragment
    }

    /**
     * Each form entry is a compound view whose editable part is its rightEditText. For example,
     * field(edit, R.id.usernameView) gives the EditText inside the username entry.
     */
    private fun field(edit: EditProfileFragment, id: Int) =
        edit.requireView().findViewById<View>(id).findViewById<EditText>(R.id.rightEditText)

    /**
     * Returns the last dialog Robolectric recorded, whether it is still showing or not. The cast
     * fails if no dialog was ever created.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** The message of the dialog on show, or null. */
    private fun dialogText() = (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The top screen's view of this id, once it is on screen. */
    private fun DefaultActivity.view(id: Int): View = top()!!.requireView().findViewById<View>(id).onScreen()

    /**
     * setText replaces the field's content, so typing twice into one field leaves only the second
     * value. The change-account tests rely on this when they retype the email and password.
     */
    private fun DefaultActivity.type(id: Int, text: String) = (view(id) as EditText).setText(text)

    @Test
    fun theProfileListShowsTheUsersRows() {
        val activity = profile()
        // The logged-in user's name must appear somewhere in the list's visible text.
        assertTrue(profileList(activity).visibleText().contains(SessionManager.user!!.userName))
    }

    @Test
    fun editProfileSavesTheFields() {
        val activity = profile()
        val edit = editProfile(activity)
        // The texts are set on the EditTexts directly, and acceptButton then sends what they hold.
        field(edit, R.id.usernameView).setText("Ana")
        field(edit, R.id.emailView).setText("ana@example.com")
        edit.requireView().findViewById<View>(R.id.acceptButton).performClick()

        waitUntil("saved and back") { activity.top() is ProfileFragment }
        // Looks up the backend record by the id the app stored, so the check shows the save
        // reached the server and not just the screen.
        val stored = backend.store().user(AppPreferences.getUserId())
        assertEquals(listOf("Ana", "ana@example.com"), listOf(stored.name, stored.email))
        // Back on the list, the new name is shown, so the profile screen reflects the saved
        // fields.
        assertTrue(profileList(activity).visibleText().contains("Ana"))
    }

    @Test
    fun changePhotoAsksPermissionPicksFromTheGalleryAndUploads() {
        val activity = profile()
        editProfile(activity)
        // The first tap only asks for permissions. In Robolectric that request is recorded as an
        // activity started for result, which carries request code 1000.
        activity.view(R.id.changeProfilePictureTextView).performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        // Reading nextStartedActivityForResult removes that entry, so the wait below can only see
        // an activity started later, the picker.
        assertEquals(1000, shadowOf(activity).nextStartedActivityForResult.requestCode)

        // Robolectric grants nothing by itself. The permissions are granted on the shadow
        // application, and the result is delivered by hand with the same request code 1000, which
        // the screen answers by opening the picker.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.onRequestPermissionsResult(1000, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitUntil("picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Pairing the action with the request code lets one assertEquals check that the picker is
        // ACTION_PICK with code 999.
        assertEquals(Intent.ACTION_PICK to 999, pick.intent.action to pick.requestCode)

        val photo = Uri.parse("content://media/external/images/1")
        // Encodes a real 200 by 100 RGB PNG with ImageIO, and registerInputStream makes the
        // content Uri serve those bytes as a gallery image would.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(activity.contentResolver).registerInputStream(photo, ByteArrayInputStream(png.toByteArray()))
        // The result comes back with the picker's own intent, OK, and the photo Uri as data, as a
        // gallery would return it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))

        // photoBytes is set on the backend user only once the upload request has arrived.
        waitUntil("uploaded") { backend.store().user(AppPreferences.getUserId()).photoBytes != null }
        assertEquals(View.VISIBLE, activity.view(R.id.profileImageView).visibility)
    }

    @Test
    fun deleteAccountAsksThenSignsOutAndCloses() {
        val activity = profile()
        val me = AppPreferences.getUserId()
        editProfile(activity).requireView().findViewById<View>(R.id.deleteProfileButton).performClick()
        // The first dialog is the confirmation, and its positive button starts the deletion.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Both must hold: the user is gone from the backend and a second dialog is showing, which
        // the next tap dismisses.
        waitUntil("deleted") { !backend.store().users.containsKey(me) && latestDialog().isShowing }
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("signed out") { !SessionManager.isLoggedIn }
        // Signing out leaves the stored user id as the empty string.
        assertEquals("", AppPreferences.getUserId())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun contactUsStoresTheMissingEmailThenSendsTheMessage() {
        val activity = profile()
        tapRow(activity, R.string.contact_us)
        waitUntil("contact us") { activity.top() is ContactUsFragment }
        activity.type(R.id.emailEditText, "ana@example.com")
        activity.type(R.id.yourQuestionEditText, "Where are my credits?")
        activity.view(R.id.sendButton).performClick()

        waitUntil("sent and back") { activity.top() is ProfileFragment }
        // The new user has no email, so the address typed on the contact form is expected to be
        // saved on the user as well.
        assertEquals("ana@example.com", backend.store().user(AppPreferences.getUserId()).email)
        // messages keeps each sent request body as JSON. The last one's message field must carry
        // both the question and the email.
        val message = backend.store().messages.last().get("message").asString
        assertTrue(message, message.contains("Where are my credits?") && message.contains("ana@example.com"))
    }

    @Test
    fun contactUsPointsAtTheFirstEmptyField() {
        val activity = profile()
        tapRow(activity, R.string.contact_us)
        waitUntil("contact us") { activity.top() is ContactUsFragment }
        // Counted before any tap, so the end of the test can show that no message was sent.
        val sent = backend.store().messages.size

        // With both fields empty, the tap sends nothing and moves focus to the email field, the
        // first empty one.
        activity.view(R.id.sendButton).performClick()
        assertTrue(activity.view(R.id.emailEditText).hasFocus())
        activity.type(R.id.emailEditText, "ana@example.com")
        activity.view(R.id.sendButton).performClick()
        waitUntil("nothing sent") { true }
        // With the email filled in, focus moves on to the question, the next empty field.
        assertTrue(activity.view(R.id.yourQuestionEditText).hasFocus())
        assertEquals(sent, backend.store().messages.size)
        assertTrue(activity.top() is ContactUsFragment)
    }

    @Test
    fun notificationsListTheUsersNotifications() {
        // me is created first. A second user then logs in, and that session names me as its
        // referrer, which is expected to leave me a notification. AppPreferences is then pointed
        // back at me so the app launches as that user.
        val me = newUser()
        newUser()
        SplashViewModel().setReferrer(me).data()
        AppPreferences.setUserId(me)
        val activity = profile()
        profileList(activity).findViewById<View>(R.id.notificationsImageView).performClick()
        waitUntil("notifications") { activity.top() is NotificationsFragment }

        waitUntil("listed") { activity.view(R.id.notificationsRecyclerView).visibleText().any { it.contains("joined with your link") } }
        // Opening the list clears the new-notification flag on the user the app holds.
        assertFalse(SessionManager.user!!.hasNewNotification)
    }

    @Test
    fun badgesShowTheirCategories() {
        val activity = profile()
        tapRow(activity, R.string.Badges)
        waitUntil("badges") { activity.top() is BadgesFragment }

        // The grid's visible text holds both category headings and badge labels. These four must
        // appear for a fresh user.
        waitUntil("grid") { activity.view(R.id.badgesRecyclerView).visibleText().containsAll(listOf("Games", "First win", "Credits", "Friends")) }
    }

    @Test
    fun referralsAreListedAndReminded() {
        // As in the notifications test, friend's session sets me as referrer, and the app then
        // launches as me.
        val me = newUser()
        val friend = newUser()
        SplashViewModel().setReferrer(me).data()
        AppPreferences.setUserId(me)
        val activity = profile()
        tapRow(activity, R.string.user_referrals)
        waitUntil("referrals") { activity.top() is UserReferralsFragment }
        val list = activity.view(R.id.userReferralRecyclerView) as RecyclerView
        // Exactly one row is expected, the friend who joined through me.
        waitUntil("listed") { list.childCount == 1 }
        assertTrue(list.visibleText().contains("Remind"))
        assertTrue(list.visibleText().contains(backend.store().user(friend).name))
        // A row must be shorter than a quarter of the list's height, so rows do not stretch to
        // fill the list.
        assertTrue(list.getChildAt(0).height < list.height / 4)

        list.findViewById<View>(R.id.remindButton).performClick()
        // The confirmation text appears once the reminder request has gone through, and the
        // backend has by then notified the friend.
        waitUntil("reminded") { dialogText() == "Reminder sent!" }
        assertTrue(backend.store().user(friend).notifications.any { it.body.contains("reminds you") })

        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The second tap on the same friend is checked right away, with no wait, and must give the
        // already-sent message.
        list.findViewById<View>(R.id.remindButton).performClick()
        assertTrue(dialogText()!!.startsWith("Reminder already sent!"))
    }

    @Test
    fun noReferralsShowTheInviteInfo() {
        val activity = profile()
        tapRow(activity, R.string.user_referrals)
        waitUntil("referrals") { activity.top() is UserReferralsFragment }

        val info = activity.view(R.id.noReferralsYetNameTextView) as TextView
        // Waits until the invite text has been filled in before checking that it is on screen.
        waitUntil("info") { info.text.startsWith("Get 25 credits") }
        assertTrue(info.isShown)
    }

    @Test
    fun languageFromTheProfileIsSavedAndApplied() {
        val activity = profile()
        tapRow(activity, R.string.language_and_currency)
        waitUntil("language choice") { activity.top() is CurrencyLanguageFragment }
        // The fourth language option is expected to be Bulgarian, as the saved code "bg" checked
        // below shows.
        activity.view(R.id.fourthLanguageTextView).performClick()
        activity.view(R.id.forwardButton).performClick()

        // Both the app's saved preference and LanguageManager's value must hold the choice.
        // englishAgain resets them after the test.
        assertEquals("bg", PreferencesManager.savedLanguage)
        assertEquals("bg", LanguageManager.getUserLanguage(activity))

        // the app recreates its screen: its own texts are now in Bulgarian
        waitUntil("recreated") { activity.isDestroyed }
        // The recreated activity is a new instance, found as the single activity in the RESUMED
        // stage.
        val recreated = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        // once its splash has logged in again (each grid cell's button; which cells show depends on where the list stands)
        waitUntil("Bulgarian") { (recreated as DefaultActivity).top() == null && "Влез" in recreated.window.decorView.visibleText() }
    }

    /**
     * Sets up a user with a site account (so it can unpair) and an e-mail, and another user's site
     * account with the password "secret"; returns that account's e-mail.
     */
    private fun pairedUserAndOtherAccount(): String {
        val me = backend.store().user(newUser())
        val other = "cy${backend.store().accounts.size}@example.com"
        SplashViewModel().generateAccount(other, "Cy", "secret").data()
        // These fields are changed on the backend record directly, without a request, so the app
        // learns them when it next logs in, which profile() does right after.
        me.externalId = "site-${me.id}"
        me.email = "bo@example.com"
        return other
    }

    @Test
    fun changeAccountMovesTheSessionAndShowsTheNewEmail() {
        val other = pairedUserAndOtherAccount()
        val activity = profile()
        tapRow(activity, R.string.change_account)
        waitUntil("change account") { activity.top() is ChangeAccountFragment }
        activity.type(R.id.emailInputEditText, other)
        activity.type(R.id.passwordInputEditText, "secret")
        activity.view(R.id.nextButton).performClick()

        waitUntil("success") { activity.top() is ChangeAccountSuccessFragment }
        // Both the success screen and the session's user must now show the other account's email.
        assertEquals(other, (activity.view(R.id.emailTextView) as TextView).text.toString())
        assertEquals(other, SessionManager.user!!.email)
        activity.view(R.id.nextButton).performClick()
        waitUntil("home") { activity.top() == null }

        // Relaunching logs in again from stored data, and the session must still be the other
        // account's user after the restart.
        SessionManager.isLoggedIn = false
        launch()
        waitUntil("restarted") { SessionManager.isLoggedIn }
        assertEquals(other, SessionManager.user!!.email)
    }

    @Test
    fun changeAccountRefusesAnInvalidEmailAndAWrongPassword() {
        val other = pairedUserAndOtherAccount()
        val activity = profile()
        tapRow(activity, R.string.change_account)
        waitUntil("change account") { activity.top() is ChangeAccountFragment }
        // Remembers the latest dialog before any tap, so later identity checks tell whether a new
        // dialog was shown.
        val before = ShadowDialog.getLatestDialog()
        // An address with nothing after the @ is expected to be turned away without any dialog, so
        // the latest dialog stays the same object.
        activity.type(R.id.emailInputEditText, "cy@")
        activity.type(R.id.passwordInputEditText, "secret")
        activity.view(R.id.nextButton).performClick()
        waitUntil("tap") { true }
        assertTrue(ShadowDialog.getLatestDialog() === before)

        activity.type(R.id.emailInputEditText, other)
        activity.type(R.id.passwordInputEditText, "wrong")
        activity.view(R.id.nextButton).performClick()
        // The wrong password brings a dialog, but the screen stays put and the session keeps the
        // email set in pairedUserAndOtherAccount.
        waitUntil("refused") { ShadowDialog.getLatestDialog() !== before }
        assertTrue(activity.top() is ChangeAccountFragment)
        assertEquals("bo@example.com", SessionManager.user!!.email)
    }

    @Test
    fun aUserWithoutASiteAccountIsToldItWasAlreadyChanged() {
        // Without pairedUserAndOtherAccount the new user has no site account, so the
        // change-account row leads to AlreadyChangedAccountFragment.
        val activity = profile()
        tapRow(activity, R.string.change_account)
        waitUntil("already changed") { activity.top() is AlreadyChangedAccountFragment }
        activity.view(R.id.nextButton).performClick()
        waitUntil("back") { activity.top() is ProfileFragment }
    }

    @Test
    fun aBranchLinkWithAnotherAccountOffersTheRepair() {
        val other = pairedUserAndOtherAccount()
        val branch = PrefHelper.getInstance(RuntimeEnvironment.getApplication())
        // Branch's session params carry the other account's username and password, which the app
        // is expected to read at launch and offer as a repair.
        branch.sessionParams = """{"username":"$other","password":"secret"}"""
        try {
            SessionManager.isLoggedIn = false
            PreferencesManager.saveLanguageAndCurrency("en", "EUR")
            val activity = launch().get()
            waitUntil("repair") { activity.top() is RepairChangeAccountFragment }
            assertEquals(other, (activity.view(R.id.emailTextView) as TextView).text.toString())
            activity.view(R.id.nextButton).performClick()

            waitUntil("success") { activity.top() is ChangeAccountSuccessFragment }
            assertEquals(other, (activity.view(R.id.emailTextView) as TextView).text.toString())
        } finally {
            // Reset in finally, so even a failed test leaves no session params behind for later
            // launches.
            branch.sessionParams = PrefHelper.NO_STRING_VALUE
        }
    }

    @Test
    fun negativeRatingSendsTheTypedFeedback() {
        // Installs a package with this name on the shadow package manager. The test then expects
        // the rating question at launch.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        PreferencesManager.saveLanguageAndCurrency("en", "EUR")
        val activity = launch().get()
        // Each dialog fragment is found by its class's simple name used as the tag, and is null
        // until it has been shown.
        fun dialog(type: Class<*>) = activity.supportFragmentManager.findFragmentByTag(type.simpleName) as DialogFragment?
        waitUntil("rating question") { dialog(AskFeedbackDialogFragment::class.java)?.view != null }
        dialog(AskFeedbackDialogFragment::class.java)!!.requireView().findViewById<View>(R.id.negativeImage).onScreen().performClick()
        waitUntil("feedback form") { dialog(NegativeFeedbackDialogFragment::class.java)?.view != null }
        val form = dialog(NegativeFeedbackDialogFragment::class.java)!!.requireView()
        val sent = backend.store().messages.size

        // Submitting with the text empty must send no message.
        form.findViewById<View>(R.id.submitButton).onScreen().performClick()
        waitUntil("tap") { true }
        assertEquals(sent, backend.store().messages.size)
        form.findViewById<EditText>(R.id.questionEditText).setText("Too many ads")
        form.findViewById<View>(R.id.submitButton).performClick()

        waitUntil("thanks") { dialog(NegativeFeedbackSentDialogFragment::class.java) != null }
        // Only the start of the stored message is checked: it must begin with the typed text.
        assertTrue(backend.store().messages.last().get("message").asString.startsWith("Too many ads"))
    }
}
