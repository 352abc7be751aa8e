package unnamed

import com.brinofen.R

/**
 * What a native-ad pool requests: its ad unit and the layout its ads are rendered into.
 */
enum class Difficulty(val adUnitId: String, val layoutResId: Int) {
    OFFERWALL(AdsConfig.nativeAdUnit, R.layout.gnt_offerwall_template_view_mopub_renderer),
    LEADERBOARD(AdsConfig.nativeAdUnit, R.layout.gnt_offerwall_template_view_mopub_renderer),
    GAME_END(AdsConfig.nativeAdUnit, R.layout.gnt_game_end_template_view_mopub_renderer)
}
