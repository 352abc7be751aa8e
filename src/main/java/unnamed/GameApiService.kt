package unnamed

/**
 * Each path must match the server route exactly; most end in "Established", but
 * doublePrizeFromGame, getAdditionalOffers, getOurOwnOfferwall and the referral routes do not.
 */
interface GameApiService {
    @zw2("/startNewMatchGameEstablished")
    fun startNewMatchGame(@lw2 request: StartGameRequest?): uv2<ApiResponse<GameSession?>>

    /**
     * Unlike the first and third variants, this one returns CarGame instead of GameSession.
     */
    @zw2("/startNewMatchGame2Established")
    fun startNewMatchGame2(@lw2 request: StartGameRequest?): uv2<ApiResponse<CarGame?>>

    @zw2("/startNewMatchGame3Established")
    fun startNewMatchGame3(@lw2 request: StartGameRequest?): uv2<ApiResponse<GameSession?>>

    /**
     * The numbered completeMatchGame routes share one request type and one result type, but each
     * is a separate route.
     */
    @zw2("/completeMatchGameEstablished")
    fun completeMatchGame(@lw2 request: GameRequest?): uv2<ApiResponse<GameRewardStatus?>>

    @zw2("/completeMatchGame2Established")
    fun completeMatchGame2(@lw2 request: GameRequest?): uv2<ApiResponse<GameRewardStatus?>>

    @zw2("/completeMatchGame3Established")
    fun completeMatchGame3(@lw2 request: GameRequest?): uv2<ApiResponse<GameRewardStatus?>>

    @zw2("/claimRewardFromChestEstablished")
    fun claimRewardFromChest(@lw2 request: ChestRequest?): uv2<ApiResponse<GameRewardStatus?>>

    @zw2("/openChestEstablished")
    fun openChest(@lw2 request: ChestRequest?): uv2<ApiResponse<Chest?>>

    @zw2("/decreaseChestTimeEstablished")
    fun decreaseChestTime(@lw2 request: ChestRequest?): uv2<ApiResponse<LeftChestTime?>>

    @zw2("/doublePrizeFromGame")
    fun doublePrizeFromGame(@lw2 request: DoublePrizeFromGameRequest?): uv2<ApiResponse<GameResult?>>

    @zw2("/getUserCreditsEstablished")
    fun getUserCredits(@lw2 request: UserCreditsRequest?): uv2<ApiResponse<GameRewardStatus?>>

    @zw2("/claimDailyRewardEstablished")
    fun claimDailyReward(@lw2 request: ClaimDailyRewardRequest?): uv2<ApiResponse<GameRewardStatus?>>

    @zw2("/userWatchAppBrainAdEstablished")
    fun userWatchAppBrainAd(@lw2 request: UserWatchedAppBrainAdRequest?): uv2<ApiResponse<GameRewardStatus?>>

    @zw2("/userWatchRewardedVideoEstablished")
    fun userWatchRewardedVideo(@lw2 request: UserWatchedRewardedVideoRequest?): uv2<ApiResponse<GameRewardStatus?>>

    @zw2("/startNewBubbleGameEstablished")
    fun startNewBubbleGame(@lw2 request: StartGameRequest?): uv2<ApiResponse<GameSession?>>

    /**
     * Both offer lookups reuse StartGameRequest as their body.
     */
    @zw2("/getAdditionalOffers")
    fun getAdditionalOffers(@lw2 request: StartGameRequest?): uv2<ApiResponse<ProgressInfo?>>

    @zw2("/getOurOwnOfferwall")
    fun getOurOwnOfferwall(@lw2 request: StartGameRequest?): uv2<ApiResponse<ProgressInfo?>>

    @zw2("/completeAdditionalOffer")
    fun completeAdditionalOffer(@lw2 request: OfferCompleteRequest?): uv2<ApiResponse<GameRewardStatus?>>

    @zw2("/getReferralLadderForUser")
    fun getReferralLadderForUser(@lw2 request: SettingsRequest): uv2<ApiResponse<OffersResponse?>>

    /**
     * From here on the body is non-null, and both the call and its response may be null, so
     * callers must check them.
     */
    @zw2("/claimReferralReward")
    fun claimReferralReward(@lw2 request: ClaimReferralRewardRequest): uv2<ApiResponse<EmptyResponse?>?>?

    @zw2("/saveMissingFragment")
    fun saveMissingFragment(@lw2 request: UserDeviceRequest): uv2<ApiResponse<EmptyResponse?>?>?

    @zw2("/startMatchingEstablished")
    fun startMatching(@lw2 request: MatchingRequest): uv2<ApiResponse<EmptyResponse?>?>?

    @zw2("/stopMatchingEstablished")
    fun stopMatching(@lw2 request: MatchingRequest): uv2<ApiResponse<EmptyResponse?>?>?

}
