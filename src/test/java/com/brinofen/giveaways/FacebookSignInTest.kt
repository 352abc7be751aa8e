/*
 * Checks a Facebook sign-up from the introduction all the way to the backend user, with no network
 * involved. The test runs with the Facebook SDK's package instrumented, so the GraphMe shadow
 * takes the place of GraphRequest.executeAsync and answers every Graph request with the fixed
 * profile. The SDK's login activity is not run: the test takes the start intent it issued and
 * feeds back a result intent built by reflection around an access token for the same id. After the
 * app restarts, the backend user must hold the profile's id, name and picture URL.
 */
package com.brinofen.giveaways

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import com.brinofen.BackendTest
import com.brinofen.R
import com.brinofen.giveaways.view.IntroductionFragment
import com.brinofen.launch
import com.brinofen.top
import com.brinofen.waitUntil
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphResponse
import com.facebook.login.DefaultAudience
import com.facebook.login.LoginBehavior
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import unnamed.AppPreferences
import unnamed.PreferencesManager
import unnamed.SessionManager
import java.time.Duration
import java.util.Date

/**
 * Facebook sign-in on the introduction: the SDK's login activity answers with a token, and the
 * Graph API's /me (answered by [GraphMe] from the test's profile) gives name, e-mail and photo.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FacebookSignInTest.GraphMe::class], instrumentedPackages = ["com.facebook"])
class FacebookSignInTest : BackendTest() {

    /** Answers every Graph request with the profile, as graph.facebook.com would for the token. */
    @Implements(GraphRequest::class)
    class GraphMe {
        /**
         * Robolectric injects the real GraphRequest being shadowed, so the response can be built
         * for that same request.
         */
        @RealObject lateinit var request: GraphRequest

        @Implementation
        fun executeAsync(): GraphRequestAsyncTask? {
            // The callback is invoked at once, on the calling thread, with the profile as both the
            // raw text and the parsed JSON and with no error; it goes through no task and no
            // network.
            request.callback?.onCompleted(GraphResponse(request, null, profile.toString(), profile))
            // No async task is made, so a caller that uses the returned task would get null.
            return null
        }
    }

    companion object {
        /**
         * The picture URL sits under picture.data.url, the nesting the Graph API uses, and it is
         * the value later expected as the user's photo.
         */
        val profile: JSONObject = JSONObject().put("id", "fb-1").put("name", "Eve").put("email", "eve@example.com")
            .put("picture", JSONObject().put("data", JSONObject().put("url", "https://graph.example/eve.jpg")))
    }

    /** The intent the SDK's login activity returns: a successful login with a token for fb-1. */
    private fun facebookLogin(): Intent {
        // LoginClient's nested Request and Result are not public, so both are reached by
        // reflection.
        val requestClass = Class.forName("com.facebook.login.LoginClient\$Request")
        // The constructor is picked by its six parameters, and the arguments follow its order:
        // behavior, permissions, audience, auth type, application id and an id string.
        val request = requestClass.declaredConstructors.first { it.parameterCount == 6 }.apply { isAccessible = true }
            .newInstance(LoginBehavior.NATIVE_WITH_FALLBACK, setOf("email"), DefaultAudience.FRIENDS, "rerequest", FacebookSdk.getApplicationId(), "auth")
        // A token for user fb-1 with the email permission, valid for one hour (3 600 000 ms) from
        // now, so the SDK does not see it as expired.
        val token = AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-1", listOf("email"), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(System.currentTimeMillis() + 3_600_000), Date(), null)
        val result = Class.forName("com.facebook.login.LoginClient\$Result").getDeclaredMethod("createTokenResult", requestClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token)
        // The result is placed under the extra key from which the SDK's login result is read back.
        return Intent().putExtra("com.facebook.LoginFragment:Result", result as android.os.Parcelable)
    }

    @Test
    fun facebookSignUpSendsTheProfilesNameAndPhoto() {
        SessionManager.isLoggedIn = false
        // Requiring a site account and setting a language and currency make the app open on the
        // introduction.
        backend.store().requireSiteAccount = true
        PreferencesManager.saveLanguageAndCurrency("en", "EUR")
        val activity = launch().get()
        waitUntil("introduction") { activity.top() is IntroductionFragment }

        activity.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        activity.findViewById<View>(R.id.facebookLogin).performClick()
        // Lets the 250 ms pass so the click's work runs and the login activity gets started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        val login = shadowOf(activity).nextStartedActivityForResult
        // The started activity must be the SDK's FacebookActivity, which shows that the Facebook
        // path was taken.
        assertEquals(FacebookActivity::class.java.name, login.intent.component?.className)
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, facebookLogin())

        waitUntil("restart") {
            // The restart is the started intent carrying FLAG_ACTIVITY_CLEAR_TASK; the other
            // started intents are skipped.
            generateSequence { shadowOf(activity).nextStartedActivity }.any { it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 }
        }
        val user = backend.user(AppPreferences.getUserId())
        assertEquals("fb-1", user.externalId)
        assertEquals("Eve", user.name)
        assertEquals("https://graph.example/eve.jpg", user.photo)
        // The backend records the user as paired with Facebook, besides taking the name and photo
        // from the profile.
        assertTrue(user.pairedWithFacebook)
    }
}
