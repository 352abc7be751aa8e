/*
 * Declares the Retrofit endpoints the app calls. Every one is a POST that sends a request object
 * as the body and returns a Call whose payload is wrapped in ApiResponse, the type ApiCallback
 * unwraps. Nothing is sent until the Call is enqueued or executed. Endpoints that change account
 * state, such as pairing, photo upload, language and field changes, answer with the updated User.
 */
package unnamed

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    /**
     * Parameter names, even where they repeat offerWallInfoRequest, do not affect the request.
     * Only the annotation path and the declared body type do.
     */
    @POST("/getRewardForFacebookLogin")
    fun getRewardForFacebookLogin(
        @Body offerWallInfoRequest: RewardAssociateUserRequest
    ): Call<ApiResponse<User>>

    /**
     * The server path is spelled differently from the method name, so renaming the method must
     * leave the path string exactly as written.
     */
    @POST("/getRefferalForUserEstablished")
    fun getReferralsForUser(
        @Body offerWallInfoRequest: GetReferralsForUserRequest
    ): Call<ApiResponse<ArrayList<UserReferral>>>

    @POST("/sendMessageEstablished")
    fun sendMessage(
        @Body offerWallInfoRequest: SendMessageRequest
    ): Call<ApiResponse<EmptyResponse>>

    @POST("/getUserBadgesEstablished")
    fun getUserBadges(
        @Body badgesRequest: GetBadgesRequest
    ): Call<ApiResponse<List<BadgeCategory>>>

    @POST("/uuli")
    fun requestUuli(
        @Body offerWallInfoRequest: RequestUuliRequest
    ): Call<ApiResponse<User>>

    @POST("/pairUserWithDifferentAccount")
    fun pairUserWithDifferentAccount(
        @Body offerWallInfoRequest: PairUserWithDiffAccountRequest
    ): Call<ApiResponse<User>>

    @POST("/uploadUserPhotoEstablished")
    fun uploadUserPhoto(
        @Body offerWallInfoRequest: UploadUserPhotoRequest
    ): Call<ApiResponse<User>>

    @POST("/getTermsAndConditionsEstablished")
    fun getTermsAndConditions(
        @Body offerWallInfoRequest: GetTermsAndConditionsRequest
    ): Call<ApiResponse<TermsAndConditions>>

    @POST("/changeLanguageEstablished")
    fun changeLanguage(
        @Body offerWallInfoRequest: ChangeLanguageRequest
    ): Call<ApiResponse<User>>

    @POST("/getUserNotificationsEstablished")
    fun getUserNotifications(
        @Body offerWallInfoRequest: GetUserNotificationsRequest
    ): Call<ApiResponse<List<FeedNotification>>>

    @POST("/changeUserFieldEstablished")
    fun changeUserField(
        @Body offerWallInfoRequest: ChangeUserFieldsRequest
    ): Call<ApiResponse<User>>

    @POST("/sendNotificationToRefferal")
    fun sendNotificationToReferral(
        @Body offerWallInfoRequest: SendReminderRequest
    ): Call<ApiResponse<EmptyResponse>>

    @POST("/deleteUserEstablished")
    fun deleteUser(
        @Body offerWallInfoRequest: DeleteUserRequest
    ): Call<ApiResponse<EmptyResponse>>
}
