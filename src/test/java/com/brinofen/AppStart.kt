package com.brinofen

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.offerwall.view.customViews.ChestView
import com.brinofen.shared.view.DefaultActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.Backend
import unnamed.AdManager2
import unnamed.ClickThrottle
import unnamed.GameSocketManager
import unnamed.PreferencesManager
import unnamed.SessionManager
import java.io.File
import java.time.Duration

/**
 * A test class against the backend stand-in: it starts before the class's first test, with the app
 * pointed at it, and stops after its last.
 */
abstract class BackendTest {
    companion object {
        lateinit var backend: Backend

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
}

/**
 * Runs the main looper, its clock 100 ms on per turn, until the condition holds (network answers
 * come on it); fails after 10 s.
 */
fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("not within 10 s: $what")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}

/** Starts the app as the launcher does, on a phone that has its Android id. */
fun launch(): ActivityController<DefaultActivity> {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5a1f3c9e7b20d416")
    return Robolectric.buildActivity(DefaultActivity::class.java).setup()
}

/**
 * Starts the app with a language chosen in a new process (no user or config held yet, the
 * rewarded-video manager not started) and waits until the splash has logged in and the Earn tab's
 * grid is filled.
 */
fun launchToEarnTab(): ActivityController<DefaultActivity> {
    PreferencesManager.saveLanguageAndCurrency("en", "EUR")
    for (held in listOf("user", "config")) SessionManager::class.java.getDeclaredField(held).apply { isAccessible = true }.set(null, null)
    SessionManager.sessionToken = null
    restartAdManager()
    val controller = launch()
    val activity = controller.get()
    waitUntil("earn tab") {
        SessionManager.isLoggedIn && activity.top() == null &&
            (activity.findViewById<RecyclerView>(R.id.offerwallOptionsRecycler)?.adapter?.itemCount ?: 0) > 0
    }
    return controller
}

/** The grid's tap throttle keeps the last tap's clock reading for the process, and each test's clock starts over. */
fun resetClickThrottle() {
    ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
}

/** The rewarded-video manager starts once per process: it starts again with the next app. */
fun restartAdManager() {
    AdManager2::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
    for (list in listOf("providers", "listeners")) {
        (AdManager2::class.java.getDeclaredField(list).apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    }
    AdManager2.setPendingShow(false)
}

/** Waits until the view is shown and some of it lies on the screen; then the view. */
fun <V : View> V.onScreen() = apply { waitUntil("on screen") { isShown && getGlobalVisibleRect(Rect()) } }

/** Waits until the app's game socket is connected and the stand-in has taken its join. */
fun awaitGameSocket() {
    waitUntil("socket") { GameSocketManager.getSocket()?.connected() == true }
    Thread.sleep(500)
}

/** This view and every view under it. */
fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() }?.toList() ?: emptyList())

/** The Earn tab's chest slots. */
fun DefaultActivity.chestSlots() = findViewById<View>(R.id.chestHolderView).all().filterIsInstance<ChestView>()

/** The top overlay the FragmentNavigator shows, or null on the tabs. */
fun DefaultActivity.top() = getTopFragment()

/** The text of every shown text view under this view, in tree order. */
fun View.visibleText(): List<String> {
    if (!isShown) return emptyList()
    val own = if (this is TextView && text.isNotBlank()) listOf(text.toString()) else emptyList()
    val children = (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).visibleText() } }
    return own + children.orEmpty()
}

/** Draws the activity's window into target/start/NAME.png. */
fun Activity.snapshot(name: String): File {
    val root = window.decorView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val file = File("target/start/$name.png")
    file.parentFile.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
