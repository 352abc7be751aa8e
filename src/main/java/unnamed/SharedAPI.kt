/*
 * Retrofit declarations: each method POSTs its request object as the JSON body to a fixed path and
 * returns a Call of ApiResponse wrapping the answer type, which the caller enqueues or executes.
 */
package unnamed

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The server's calls about the user that ChestApi makes: hearts, stats, push token, advertising
 * id, ad sessions, photo, chests, the daily-time milestones and giveaways.
 */
interface SharedAPI {

    @POST("/joinGiveawayEstablished")
    fun joinGiveaway(@Body body: ClaimMoneyRewardRequest): Call<ApiResponse<EmptyResponse>>

    @POST("/getUserInfoEstablished")
    fun getUserInfo(@Body body: GetUserHeartsRequest): Call<ApiResponse<UserHearts>>

    /**
     * The answer type is EmptyResponse, so only success or failure is read.
     */
    @POST("/getUserStatsEstablished")
    fun getUserStats(@Body body: UserIdRequest): Call<ApiResponse<EmptyResponse>>

    @POST("/registerAaidEstablished")
    fun registerAaid(@Body body: RegisterAaidRequest): Call<ApiResponse<EmptyResponse>>

    @POST("/reportAdSessionEstablished")
    fun reportAdSession(@Body body: AdSessionData): Call<ApiResponse<AdSessionDataResponse>>

    @POST("/registerFcmTokenEstablished")
    fun registerFcmToken(@Body body: RegisterFcmTokenRequest): Call<ApiResponse<EmptyResponse>>

    @POST("/updatePhotoEstablished")
    fun updatePhoto(@Body body: NewPhotoFromFacebookRequest): Call<ApiResponse<EmptyResponse>>

    /**
     * Sends LeaderboardTypeRequest, whose type carries the user's minutes in the app today, and
     * reads back a GameRewardStatus.
     */
    @POST("/getLeaderboardEstablished")
    fun getLeaderboard(@Body body: LeaderboardTypeRequest): Call<ApiResponse<GameRewardStatus>>

    @POST("/fetchChestsEstablished")
    fun fetchChests(@Body body: UserIdRequest): Call<ApiResponse<GameRewardStatus>>

    /**
     * Takes a WatchVideoForHeartRequest body and answers with UserHearts, the same type
     * getUserInfo returns.
     */
    @POST("/fetchProfileSummaryEstablished")
    fun fetchProfileSummary(@Body body: WatchVideoForHeartRequest): Call<ApiResponse<UserHearts>>
}
