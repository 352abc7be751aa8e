package unnamed

/**
 * The app's ad unit ids.
 */
object AdsConfig {
    // MoPub's public sample rewarded-video unit.
    const val rewardedAdUnit = "920b6145fb1546cf8b5cf2ac34638bb7"

    // MoPub's public sample native unit.
    const val nativeAdUnit = "11a17b188668469fb0412708c3d16813"

    // MoPub's public sample interstitial unit.
    const val interstitialAdUnit = "24534e1901884e398f1253216226017e"

    // Audience Network placement of the rewarded video (the app's own placement id is not known).
    const val facebookRewardedPlacement = "VID_HD_16_9_15S_APP_INSTALL#YOUR_PLACEMENT_ID"

    // TapResearch survey placement (the app's own placement id is not known).
    const val tapResearchPlacement = "YOUR_TAP_RESEARCH_PLACEMENT"
}
