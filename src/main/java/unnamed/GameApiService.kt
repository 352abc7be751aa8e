/*
 * Declares the game server's Retrofit POST endpoints, each returning a Call whose body is decoded
 * into an ApiResponse that wraps the named result type. A Retrofit instance must create an
 * implementation before any method can be called, and each Call runs once through execute or
 * enqueue. Request objects go out as the POST body in the form set by that instance's converter.
 * The leading slash on every path resolves against the host root of the base URL, so any path
 * segment in the base URL is dropped.
 */
package unnamed

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GameApiService {
    /**
     * The three match-game start variants share StartGameRequest; variants 1 and 3 return
     * GameSession, while variant 2 returns CarGame.
     */
    @POST("/startNewMatchGameEstablished")
    fun startNewMatchGame(@Body request: StartGameRequest?): Call<ApiResponse<GameSession>>

    @POST("/startNewMatchGame2Established")
    fun startNewMatchGame2(@Body request: StartGameRequest?): Call<ApiResponse<CarGame>>

    @POST("/startNewMatchGame3Established")
    fun startNewMatchGame3(@Body request: StartGameRequest?): Call<ApiResponse<GameSession>>

    /**
     * The completion variants all take CompleteMatchGame and yield GameRewardStatus; only the
     * numeric suffix in the path differs between them.
     */
    @POST("/completeMatchGameEstablished")
    fun completeMatchGame(@Body request: CompleteMatchGame): Call<ApiResponse<GameRewardStatus>>

    @POST("/completeMatchGame2Established")
    fun completeMatchGame2(@Body request: CompleteMatchGame): Call<ApiResponse<GameRewardStatus>>

    @POST("/completeMatchGame3Established")
    fun completeMatchGame3(@Body request: CompleteMatchGame): Call<ApiResponse<GameRewardStatus>>

    /**
     * The chest calls share ChestRequest but return different types: the claim call gives
     * GameRewardStatus, openChest gives a Chest and decreaseChestTime gives a LeftChestTime.
     */
    @POST("/claimRewardFromChestEstablished")
    fun claimRewardFromChest(@Body request: ChestRequest?): Call<ApiResponse<GameRewardStatus>>

    @POST("/openChestEstablished")
    fun openChest(@Body request: ChestRequest?): Call<ApiResponse<Chest>>

    @POST("/decreaseChestTimeEstablished")
    fun decreaseChestTime(@Body request: ChestRequest?): Call<ApiResponse<LeftChestTime>>

    /**
     * Unlike most endpoints above, this path has no Established suffix, and Retrofit sends the
     * path exactly as written.
     */
    @POST("/doublePrizeFromGame")
    fun doublePrizeFromGame(@Body request: DoublePrizeFromGameRequest?): Call<ApiResponse<GameResult>>

    @POST("/getUserCreditsEstablished")
    fun getUserCredits(@Body request: UserCreditsRequest?): Call<ApiResponse<GameRewardStatus>>

    @POST("/claimDailyRewardEstablished")
    fun claimDailyReward(@Body request: ClaimDailyRewardRequest?): Call<ApiResponse<GameRewardStatus>>

    @POST("/userWatchAppBrainAdEstablished")
    fun userWatchAppBrainAd(@Body request: UserWatchedAppBrainAdRequest?): Call<ApiResponse<GameRewardStatus>>

    /**
     * Unlike the neighbouring credit calls, this one declares a non-null body in Kotlin.
     */
    @POST("/userCompletePollfishSurveyEstablished")
    fun userCompletePollfishSurvey(@Body request: UserCreditsRequest): Call<ApiResponse<GameRewardStatus>>

    @POST("/userWatchRewardedVideoEstablished")
    fun userWatchRewardedVideo(@Body request: UserWatchedRewardedVideoRequest?): Call<ApiResponse<GameRewardStatus>>

    @POST("/startNewBubbleGameEstablished")
    fun startNewBubbleGame(@Body request: StartGameRequest?): Call<ApiResponse<GameSession>>

    /**
     * These two offer lists reuse StartGameRequest as their body, and both decode to ProgressInfo.
     */
    @POST("/getAdditionalOffers")
    fun getAdditionalOffers(@Body request: StartGameRequest?): Call<ApiResponse<ProgressInfo>>

    @POST("/getOurOwnOfferwall")
    fun getOurOwnOfferwall(@Body request: StartGameRequest?): Call<ApiResponse<ProgressInfo>>

    @POST("/completeAdditionalOffer")
    fun completeAdditionalOffer(@Body request: CompleteAdditionalOfferRequest): Call<ApiResponse<GameRewardStatus>>

    @POST("/getReferralLadderForUser")
    fun getReferralLadderForUser(@Body request: SettingsRequest): Call<ApiResponse<OffersResponse>>

    /**
     * From here on the body is non-null.
     */
    @POST("/claimReferralReward")
    fun claimReferralReward(@Body request: ClaimReferralRewardRequest): Call<ApiResponse<EmptyResponse>>

    @POST("/saveMissingFragment")
    fun saveMissingFragment(@Body request: MissingFragmentRequest): Call<ApiResponse<EmptyResponse>>

    /**
     * Matching start and stop post the same MatchingRequest type and expect an EmptyResponse
     * payload.
     */
    @POST("/startMatchingEstablished")
    fun startMatching(@Body request: MatchingRequest): Call<ApiResponse<EmptyResponse>>

    @POST("/stopMatchingEstablished")
    fun stopMatching(@Body request: MatchingRequest): Call<ApiResponse<EmptyResponse>>

}
