package com.brinofen.ads

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brinofen.R
import com.google.gson.Gson
import com.mopub.nativeads.MoPubStaticNativeAdRenderer
import com.mopub.nativeads.NativeAd
import com.mopub.nativeads.StaticNativeAd
import com.mopub.nativeads.ViewBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AdLoader
import unnamed.AdUnitIds
import unnamed.Config
import unnamed.Difficulty
import unnamed.LayoutType
import unnamed.MopubAdsLoader
import unnamed.SessionManager

/**
 * The offerwall grid's ad cell: the pool hands out a placeholder for the cell and, once a native
 * ad has loaded, puts the ad into the cell's holder.
 */
@RunWith(RobolectricTestRunner::class)
class NativeAdPoolTest {

    @Test
    fun loadedAdFillsTheWaitingCell() {
        SessionManager.setConfig(Gson().fromJson("{}", Config::class.java))
        // Signed out: the pool's analytics track nothing (the activity that starts them is not up).
        SessionManager.isLoggedIn = false
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val holder = FrameLayout(activity)
        val pool = AdUnitIds.vgSource as MopubAdsLoader
        // The pool is one for the process: cells of screens other tests opened may still wait in it
        synchronized(pool.adLock) { pool.pendingViews.clear() }

        val placeholder = pool.createView(LayoutInflater.from(activity), holder, "offerwall", null, LayoutType.OFFERWALL, null, false)
        val deadline = System.currentTimeMillis() + 5000
        while (synchronized(pool.adLock) { pool.pendingViews.isEmpty() } && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        assertEquals(1, pool.pendingViews.size)

        val renderer = MoPubStaticNativeAdRenderer(ViewBinder.Builder(R.layout.gnt_offerwall_template_view_mopub_renderer)
            .titleId(R.id.native_title).textId(R.id.native_text).build())
        val ad = NativeAd(activity, emptyList(), emptyList(), "unit", object : StaticNativeAd() {}, renderer)
        pool.onLoaded(AdLoader(activity, pool, null, Difficulty.OFFERWALL), ad)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, holder.childCount)
        assertNotSame(placeholder, holder.getChildAt(0))
        assertTrue(pool.cachedAds.containsKey("offerwall"))
        assertTrue(pool.pendingViews.isEmpty())

        // A list's ad slot (key plus the slot's suffix) bound again gets its placed ad back at once.
        val slot = FrameLayout(activity)
        pool.createView(LayoutInflater.from(activity), slot, "offers", null, LayoutType.MEDIUM, "Offer3", false)
        while (synchronized(pool.adLock) { pool.pendingViews.isEmpty() } && System.currentTimeMillis() < deadline + 5000) Thread.sleep(10)
        pool.onLoaded(AdLoader(activity, pool, null, Difficulty.OFFERWALL), NativeAd(activity, emptyList(), emptyList(), "unit", object : StaticNativeAd() {}, renderer))
        shadowOf(Looper.getMainLooper()).idle()
        val again = pool.createView(LayoutInflater.from(activity), FrameLayout(activity), "offers", null, LayoutType.MEDIUM, "Offer3", false)
        assertNotNull(again.findViewById(R.id.native_title))
    }
}
