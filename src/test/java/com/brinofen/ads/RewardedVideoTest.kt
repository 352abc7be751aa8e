package com.brinofen.ads

import com.mopub.common.MoPubReward
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AdProvider
import unnamed.MoPubRewardedVideoAdapter
import unnamed.ProviderType
import unnamed.RewardedAdCallback

/**
 * The rewarded-video providers the server names: each name gives its manager, and a MoPub video
 * watched to the end reaches the manager's reward callback.
 */
@RunWith(RobolectricTestRunner::class)
class RewardedVideoTest {

    @Test
    fun mopubVideoCompletedReachesTheReward() {
        val manager = ProviderType.fromProviderName("MOPUB")
        assertSame(MoPubRewardedVideoAdapter.instance, manager)

        val events = mutableListOf<String>()
        manager!!.callback = object : RewardedAdCallback {
            override fun onAdLoad() {}
            override fun onAdLoaded() { events.add("loaded") }
            override fun onAdFailed(adProvider: AdProvider) { events.add("failed $adProvider") }
            override fun onRewarded() { events.add("rewarded") }
            override fun onAdClosed() { events.add("closed") }
        }
        // What the MoPub SDK calls on the listener the adapter registers.
        val sdkListener = MoPubRewardedVideoAdapter.MoPubRewardedListener()
        sdkListener.onRewardedVideoLoadSuccess("unit")
        sdkListener.onRewardedVideoCompleted(setOf("unit"), MoPubReward.success("coins", 1))
        sdkListener.onRewardedVideoClosed("unit")

        assertEquals(listOf("loaded", "rewarded", "closed"), events)
        assertEquals(null, ProviderType.fromProviderName("mopub"))
    }
}
