package unnamed

/**
 * Where a native ad is shown, which picks its layout (MopubAdsLoader.getLayoutResId).
 */
enum class LayoutType {
    LEADERBOARD,
    OFFERWALL,
    GAME_END,
    MEDIUM
}
