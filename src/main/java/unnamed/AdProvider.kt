package unnamed

/**
 * The rewarded-video provider an ad failed on: the ad callbacks' name for [ProviderType].
 */
typealias AdProvider = ProviderType
