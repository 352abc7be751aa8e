/*
 * Drives the sign-up and login screens from a cold start of the app, with the test backend set to
 * require a site account, and checks both what the screens show and what the backend ends up
 * storing. Each test starts the activity, waits for the first account screen after the splash,
 * then taps, types and feeds activity results through Robolectric shadows. The backend's store and
 * user records are prepared before launch and read back afterwards. The extension helpers always
 * act on the top fragment's view, so they only work once the screen in question has become the top
 * screen.
 */
package com.brinofen.giveaways

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import com.brinofen.BackendTest
import com.brinofen.R
import com.brinofen.giveaways.view.CreateAccountFragment
import com.brinofen.giveaways.view.IntroductionFragment
import com.brinofen.giveaways.view.LoginFragment
import com.brinofen.giveaways.view.PairingBranchFragment
import com.brinofen.giveaways.view.PairingFragment
import com.brinofen.giveaways.view.VerifyAccountCodeFragment
import com.brinofen.launch
import com.brinofen.onScreen
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.splash.view.SplashFragment
import com.brinofen.profile.view.ProfileFragment
import com.brinofen.giveaways.view.referrals.ReferralPhoneVerificationFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.brinofen.top
import com.brinofen.visibleText
import com.brinofen.waitUntil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import io.branch.referral.PrefHelper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import unnamed.AppPreferences
import unnamed.PreferencesManager
import unnamed.SessionManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The account screens from the app's start, against the backend stand-in that asks for a linked
 * login and a site account (requireSiteAccount).
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : BackendTest() {

    /**
     * Runs before every test: a logged-out session and a required site account make the app route
     * into the account screens rather than straight to the main screen.
     */
    @Before
    fun newDevice() {
        SessionManager.isLoggedIn = false
        backend.store().requireSiteAccount = true
        PreferencesManager.saveLanguageAndCurrency("en", "EUR")
        // Also runs here, not only after each test, so that Branch parameters left on the device
        // before the first test cannot send the app into the Branch pairing screen.
        noBranchLink()
    }

    /** Branch keeps the last link's parameters in its own preferences, past the test: none. */
    @After
    fun noBranchLink() = PrefHelper.getInstance(RuntimeEnvironment.getApplication()).setSessionParams(PrefHelper.NO_STRING_VALUE)

    /** Starts the app and waits for the first account screen after the splash. */
    private fun start(): DefaultActivity {
        val activity = launch().get()
        // The session counts as logged in before any account screen shows, so the wait also needs
        // a top fragment that exists and is not the splash.
        waitUntil("login") { SessionManager.isLoggedIn && activity.top() != null && activity.top() !is SplashFragment }
        return activity
    }

    /**
     * Advances the main looper's clock by the given time and runs whatever falls due, so delays
     * and animations finish without real waiting.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Taps the view, once it is on screen, and lets the click effect (180 ms) finish. */
    private fun DefaultActivity.tap(id: Int) {
        view<View>(id).onScreen().performClick()
        idle(250)
    }

    /** The view of the top screen. */
    private fun <T : View> DefaultActivity.view(id: Int): T = top()!!.requireView().findViewById(id)

    /**
     * Sets the text directly, with no key events, so only the screen's own validation on Next
     * judges it.
     */
    private fun DefaultActivity.type(id: Int, text: String) = view<EditText>(id).setText(text)


    /** A site account made on another device, as the server's API makes it. */
    private fun siteAccount(email: String, password: String, userId: String? = null) {
        // The account is made through the backend's HTTP endpoint and not through the store, so it
        // exists just as one made on another device would.
        val connection = URL(backend.baseUrl() + "generateSiteAccount").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            // With a null userId, JSONObject.put removes the key, so the request then carries no
            // userId; deviceId "other" keeps the account apart from this device.
            it.write(JSONObject().put("email", email).put("name", "Bo").put("password", password).put("deviceId", "other").put("userId", userId).toString().toByteArray())
        }
        // Any status other than 200 fails the test at once, before any screen is involved.
        assertEquals(200, connection.responseCode)
    }

    /** Starts as a user who signed in with Google but has no site account: the app asks for one. */
    private fun startWithoutSiteAccount(): DefaultActivity {
        // First login without the requirement, so the device gets a user that the next line can
        // mark as having signed in with Google.
        backend.store().requireSiteAccount = false
        launch()
        waitUntil("first login") { SessionManager.isLoggedIn }
        backend.user(AppPreferences.getUserId()).externalId = "g-" + AppPreferences.getUserId()
        // Turned back on and the session reset, so the second start takes the account route and
        // finds a Google user with no site account.
        backend.store().requireSiteAccount = true
        SessionManager.isLoggedIn = false
        val activity = start()
        assertTrue(activity.top() is CreateAccountFragment)
        return activity
    }

    /**
     * Fills all three fields with valid values and waits for the code screen; the password is
     * fixed, and the email serves as the username.
     */
    private fun DefaultActivity.createAccount(email: String) {
        type(R.id.nameInputEditText, "Cy")
        type(R.id.usernameInputEditText, email)
        type(R.id.passwordInputEditText, "secret")
        tap(R.id.nextButton)
        waitUntil("verify screen") { top() is VerifyAccountCodeFragment }
    }

    /**
     * The order matters: it is the order in which typing moves focus, and typeCode starts from the
     * first entry.
     */
    private val codeFields = listOf(R.id.txtCode1, R.id.txtCode2, R.id.txtCode3, R.id.txtCode4, R.id.txtCode5, R.id.txtCode6)

    /**
     * single throws if no code field, or more than one, has focus, so each call also checks that
     * exactly one field is focused.
     */
    private fun DefaultActivity.focusedField() = codeFields.map { view<EditText>(it) }.single { it.isFocused }

    /** Types the code a digit at a time into the focused field. */
    private fun DefaultActivity.typeCode(code: String) {
        // Each digit goes into whichever field is focused at that moment, so this relies on the
        // screen moving focus forward after every digit.
        view<View>(R.id.txtCode1).requestFocus()
        for (digit in code) focusedField().append(digit.toString())
    }

    /**
     * Depth-first search for a TextView whose text is exactly the given string; runCatching turns
     * a child branch with no match into null, and NoSuchElementException is thrown only when the
     * whole tree has none.
     */
    private fun View.textView(text: String): TextView = if (this is TextView && this.text.toString() == text) this
        else (0 until ((this as? ViewGroup)?.childCount ?: 0)).asSequence().mapNotNull { i ->
            runCatching { (this as ViewGroup).getChildAt(i).textView(text) }.getOrNull() }.firstOrNull() ?: throw NoSuchElementException(text)

    /**
     * Joins all visible text of the window, dialogs' own windows aside, so contains() can check
     * for an email anywhere on screen.
     */
    private fun DefaultActivity.text() = window.decorView.visibleText().joinToString("\n")

    /**
     * The result intent the app reads under "googleSignInAccount": a GoogleSignInAccount made by
     * zaa from this JSON, with the given id, a token derived from it and no photo URL.
     */
    private fun googleAccount(id: String, email: String, name: String) = Intent().putExtra("googleSignInAccount",
        GoogleSignInAccount.zaa(JSONObject().put("id", id).put("tokenId", "token-$id").put("email", email)
            .put("displayName", name).put("expirationTime", "9999999999").put("obfuscatedIdentifier", id)
            .put("grantedScopes", JSONArray()).toString()))

    @Test
    fun introductionAsksForTheTermsThenGoogleSignsUpAndRestarts() {
        val activity = start()
        assertTrue(activity.top() is IntroductionFragment)

        activity.tap(R.id.googleLogin)
        // With the terms box unticked, tapping Google starts no sign-in activity.
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        activity.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        activity.tap(R.id.googleLogin)
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // A Google account without a photo.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, googleAccount("g-1", "ana@example.com", "Ana"))

        waitUntil("restart") {
            // Drains the started activities until none is left; the restart shows up as an intent
            // with FLAG_ACTIVITY_CLEAR_TASK set.
            generateSequence { shadowOf(activity).nextStartedActivity }.any { it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 }
        }
        val user = backend.user(AppPreferences.getUserId())
        assertEquals("g-1", user.externalId)
        assertEquals("Ana", user.name)
        assertEquals("ana@example.com", user.email)
        // No photo was given in the Google account, so none is stored.
        assertNull(user.photo)
        assertEquals("g-1", SessionManager.user!!.externalId)
    }

    @Test
    fun alreadyHavingAnAccountLeadsToTheLoginThatChecksTheFieldsAndThePassword() {
        siteAccount("bo@example.com", "secret")
        val owner = backend.store().accounts["bo@example.com"]!!.userId
        val activity = start()
        activity.tap(R.id.alternativeLogin)
        assertTrue(activity.top() is LoginFragment)

        // Three rejected tries: an email without a domain, an empty password, and a wrong
        // password; the emails carry spaces at both ends.
        for ((email, password) in listOf("bo@example" to "secret", " bo@example.com " to "", " bo@example.com " to "wrong")) {
            activity.type(R.id.usernameInputEditText, email)
            activity.type(R.id.passwordInputEditText, password)
            activity.tap(R.id.nextButton)
            waitUntil("answer") { true }
            assertTrue(activity.top() is LoginFragment)
            // The session stays with this device's own user while the tries are refused.
            assertFalse(SessionManager.user!!.userId == owner)
        }

        activity.type(R.id.passwordInputEditText, "secret")
        activity.tap(R.id.nextButton)
        waitUntil("logged in") { SessionManager.user!!.userId == owner }
        // A null top fragment means every account screen has closed.
        waitUntil("screens closed") { activity.top() == null }
    }

    @Test
    fun createAccountChecksItsFieldsThenAsksForTheCode() {
        val activity = startWithoutSiteAccount()
        // Each triple leaves one field invalid: an empty name, an incomplete email, an empty
        // password.
        for ((name, email, password) in listOf(Triple("", "cy@example.com", "secret"), Triple("Cy", "cy@", "secret"), Triple("Cy", "cy@example.com", ""))) {
            activity.type(R.id.nameInputEditText, name)
            activity.type(R.id.usernameInputEditText, email)
            activity.type(R.id.passwordInputEditText, password)
            activity.tap(R.id.nextButton)
            waitUntil("answer") { true }
            assertTrue(activity.top() is CreateAccountFragment)
        }
        // None of the refused tries created the account.
        assertNull(backend.store().accounts["cy@example.com"])

        activity.createAccount("cy@example.com")
        assertTrue(activity.text().contains("cy@example.com"))
        // The new site account belongs to the session's user, not to a new user.
        assertEquals(SessionManager.user!!.userId, backend.store().accounts["cy@example.com"]!!.userId)
    }

    @Test
    fun theCodeIsTypedAcrossSixFieldsAWrongOneStaysAndAnotherIsSentAfter30Seconds() {
        val activity = startWithoutSiteAccount()
        activity.createAccount("di@example.com")
        val first = backend.verificationCode("di@example.com")

        // Types a code that surely differs from the sent one: if the sent code is 123456, then
        // 654321 is typed, otherwise 123456.
        activity.typeCode(if (first == "123456") "654321" else "123456")
        // After six digits the focus has moved to the last field.
        assertEquals(R.id.txtCode6, activity.focusedField().id)
        activity.tap(R.id.confirmButton)
        waitUntil("answer") { true }
        assertTrue(activity.top() is VerifyAccountCodeFragment)
        assertFalse(backend.store().accounts["di@example.com"]!!.verified)

        // Delete clears the last field, then on the empty field the one before it.
        repeat(2) { activity.view<EditText>(R.id.txtCode6).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) }
        // Both fields are empty after the two deletes.
        assertEquals("", activity.view<EditText>(R.id.txtCode5).text.toString() + activity.view<EditText>(R.id.txtCode6).text)
        assertEquals(R.id.txtCode5, activity.focusedField().id)

        // The resend button stays disabled until 30 seconds have passed on the looper clock.
        assertFalse(activity.view<View>(R.id.tryAgainButton).isEnabled)
        idle(30_000)
        activity.tap(R.id.tryAgainButton)
        // Waits until the backend holds a code different from the first one.
        waitUntil("new code") { backend.verificationCode("di@example.com") != first }

        activity.typeCode(backend.verificationCode("di@example.com"))
        activity.tap(R.id.confirmButton)
        waitUntil("verified") { activity.top() !is VerifyAccountCodeFragment }
        assertTrue(backend.store().accounts["di@example.com"]!!.verified)
    }

    /** Starts as a device user that owns a site account but has no linked login. */
    private fun startWithFoundAccount(email: String): DefaultActivity {
        backend.store().requireSiteAccount = false
        launch()
        waitUntil("first login") { SessionManager.isLoggedIn }
        val id = AppPreferences.getUserId()
        // The site account is made with this device's user id, and the external id is then
        // cleared, so the user owns an account but has no linked login.
        siteAccount(email, "secret", id)
        backend.user(id).externalId = null
        backend.store().requireSiteAccount = true
        SessionManager.isLoggedIn = false
        val activity = start()
        // The pairing screen may come after another account screen, so it is awaited rather than
        // checked at once.
        waitUntil("pairing offered") { activity.top() is PairingFragment }
        return activity
    }

    @Test
    fun confirmingTheFoundAccountLogsInAndStopsOfferingIt() {
        val activity = startWithFoundAccount("fa@example.com")
        assertTrue(activity.text().contains("fa@example.com"))
        // The backend's login count before confirming; an increase shows that confirming caused a
        // fresh login.
        val logins = backend.user(AppPreferences.getUserId()).loginCount

        activity.tap(R.id.nextButton)
        waitUntil("logged in again") { backend.user(AppPreferences.getUserId()).loginCount > logins }
        waitUntil("introduction again") { activity.top() is IntroductionFragment }
        // One more second on the clock and the introduction is still on top, so the found account
        // is not offered again.
        idle(1000)
        // The found email is cleared to an empty string, not to null.
        assertEquals("", SessionManager.user!!.foundSiteUserEmail)
        assertTrue(activity.top() is IntroductionFragment)
    }

    @Test
    fun cancellingThePairingGoesBackToTheIntroductionAndForgetsTheAccount() {
        val activity = startWithFoundAccount("fc@example.com")
        activity.tap(R.id.cancelButton)
        waitUntil("introduction") { activity.top() is IntroductionFragment }
        assertEquals("", SessionManager.user!!.foundSiteUserEmail)
    }

    @Test
    fun aBranchLinkWithCredentialsLogsInWithThatAccount() {
        siteAccount("br@example.com", "secret")
        val owner = backend.store().accounts["br@example.com"]!!.userId
        // Branch's stored session parameters are read by the app on start, as if a link had opened
        // it; the username and password come from that JSON.
        PrefHelper.getInstance(RuntimeEnvironment.getApplication())
            .setSessionParams(JSONObject().put("username", "br@example.com").put("password", "secret").toString())
        val activity = start()
        waitUntil("branch pairing") { activity.top() is PairingBranchFragment }
        assertTrue(activity.text().contains("br@example.com"))
        // The login with the link's credentials happens on its own, before Next is tapped.
        waitUntil("logged in") { SessionManager.user!!.userId == owner }

        activity.tap(R.id.nextButton)
        waitUntil("closed") { activity.top() !is PairingBranchFragment }
    }

    @Test
    fun aReferredUserVerifiesWithGoogleFromTheProfileForTheReward() {
        siteAccount("ref@example.com", "secret")
        val referrer = backend.store().accounts["ref@example.com"]!!.userId
        // The first login creates the device user; it is then marked as referred by the other
        // account and given a Google id, so the second launch goes straight to the main screen.
        backend.store().requireSiteAccount = false
        launch()
        waitUntil("first login") { SessionManager.isLoggedIn }
        val me = backend.user(AppPreferences.getUserId())
        me.referredBy = referrer
        me.externalId = "g-ref"
        SessionManager.isLoggedIn = false
        val activity = launch().get()
        // Here a null top fragment means the main screen, with no account screen over it.
        waitUntil("login") { SessionManager.isLoggedIn && activity.top() == null }
        activity.findViewById<View>(R.id.profileImageViewPlaceHolder).performClick()
        waitUntil("profile") { activity.top() is ProfileFragment }
        val list = activity.view<RecyclerView>(R.id.profileRecycler)
        waitUntil("rows") { list.childCount > 0 }
        // Scrolls so that the row holding the verify text is bound, then finds that text in the
        // list's views.
        list.scrollToPosition(2)
        idle(100)
        val verify = activity.getString(R.string.verify)
        list.textView(verify).performClick()
        waitUntil("verification") { activity.top() is ReferralPhoneVerificationFragment }

        val credits = me.credits
        activity.tap(R.id.gmailButton)
        val signIn = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, googleAccount("g-ref", "ref2@example.com", "Ref"))
        waitUntil("back to the profile") { activity.top() is ProfileFragment }
        // Verifying through Google adds exactly 100 credits and sets facebookRewarded.
        assertEquals(credits + 100, me.credits)
        assertTrue(me.facebookRewarded)
    }

    @Test
    fun anEmailThatAlreadyHasAnAccountOffersTheLogin() {
        siteAccount("taken@example.com", "secret")
        val activity = startWithoutSiteAccount()
        activity.type(R.id.nameInputEditText, "Cy")
        activity.type(R.id.usernameInputEditText, "taken@example.com")
        activity.type(R.id.passwordInputEditText, "other")
        activity.tap(R.id.nextButton)
        // Waits for the alert the app shows when the email already has an account; its positive
        // button leads to the login screen.
        waitUntil("dialog") { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true }

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("login") { activity.top() is LoginFragment }
    }
}
