/*
 * Wraps calls on SharedAPI. Each method builds a request body from its arguments, calls the
 * matching sharedApi method and passes the returned call to enqueue with a small private callback
 * class. Each private callback class stores the success and failure functions given to its
 * constructor, sends onSuccess to success and sends onError to failure. Results therefore reach
 * the caller through those functions, not as return values. Most methods also catch an IOException
 * while building or enqueuing and pass it to failure as a new ApiError. registerFcmToken takes no
 * callbacks and stores the token itself on success.
 */
package unnamed

import com.brinofen.base.application.BaseApplication
import java.io.IOException

object ChestApi : BaseRepository<SharedAPI>() {

    /**
     * Unlike the other methods that take callbacks, success here receives the whole ApiResponse
     * wrapper from ApiCallback2, not just the body.
     */
    fun joinGiveaway(success: Function1<ApiResponse<EmptyResponse>, Unit>, failure: Function1<ApiError, Unit>, giveawayId: String, userId: String) {

        try {
            // Builds ClaimMoneyRewardRequest with userId first and giveawayId second, which is the
            // reverse of this method's own parameter order.
            sharedApi.joinGiveaway(
                ClaimMoneyRewardRequest(
                    userId, giveawayId
                )
            )
                .enqueue(JoinGiveawayCallback(success, failure))
        } catch (e: IOException) {
            // The ApiError passed here is created fresh and carries nothing from the caught
            // exception.
            failure.invoke(ApiError())
        }
    }

    /**
     * Each read calls create on RetrofitManager.retrofit again, so every method here gets a new
     * service object per call instead of a cached one.
     */
    val sharedApi: SharedAPI
        get() = RetrofitManager.retrofit.create(SharedAPI::class.java)

    /**
     * Wraps userId in GetUserHeartsRequest. The parsed UserHearts reaches success through
     * GetUserInfoCallback.
     */
    fun getUserInfo(success: Function1<UserHearts, Unit>, failure: Function1<ApiError, Unit>, userId: String) {
        try {
            sharedApi.getUserInfo(
                GetUserHeartsRequest(
                    userId
                )
            )
                .enqueue(GetUserInfoCallback(success, failure))
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Uses the same UserIdRequest body as fetchChests; the two differ only in which SharedAPI
     * method they call.
     */
    fun getUserStats(success: Function1<EmptyResponse, Unit>, failure: Function1<ApiError, Unit>, userId: String) {
        try {
            sharedApi.getUserStats(
                UserIdRequest(
                    userId
                )
            )
                .enqueue(GetUserStatsCallback(success, failure))
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Takes aaid and userId first and the callbacks last, unlike most methods here, and builds
     * RegisterAaidRequest in that same order.
     */
    fun registerAaid(aaid: String, userId: String, success: Function1<EmptyResponse, Unit>, failure: Function1<ApiError, Unit>) {
        try {
            sharedApi.registerAaid(
                RegisterAaidRequest(
                    aaid, userId
                )
            )
                .enqueue(RegisterAaidCallback(success, failure))
        } catch (ignored: IOException) {

        }
    }

    /**
     * Packs userId, adSessionMap and adSessionId into one AdSessionData body. The
     * AdSessionDataResponse reaches success through ReportAdSessionCallback.
     */
    fun reportAdSession(success: Function1<AdSessionDataResponse, Unit>, failure: Function1<ApiError, Unit>, userId: String, adSessionMap: Map<String, Int>, adSessionId: String) {
        try {
            sharedApi.reportAdSession(
                AdSessionData(userId, adSessionMap, adSessionId)
            ).enqueue(ReportAdSessionCallback(success, failure))
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Reads the device id from the application context at call time and sends it with the token.
     * The caller gets no callback either way.
     */
    fun registerFcmToken(fcmToken: String) {
        try {
            sharedApi.registerFcmToken(
                RegisterFcmTokenRequest(
                    DeviceIdProvider.getDeviceId(BaseApplication.getAppContext()), fcmToken = fcmToken
                )
            ).enqueue(object : ApiCallback<EmptyResponse>() {
                // The token is saved to preferences only after the request succeeds, so a failed
                // request leaves the stored token untouched by this call.
                override fun onSuccess(response: EmptyResponse) {
                    GameSocketManager.getPreferences().setFcmToken(fcmToken)
                }

                override fun onError(apiError: ApiError) {
                }
            })
        } catch (ignored: IOException) {

        }
    }

    /**
     * Sends userId and the photo string as a NewPhotoFromFacebookRequest. UpdatePhotoCallback
     * forwards the outcome.
     */
    fun updatePhoto(success: Function1<EmptyResponse, Unit>, failure: Function1<ApiError, Unit>, userId: String, photo: String) {
        try {
            sharedApi.updatePhoto(
                NewPhotoFromFacebookRequest(
                    userId, photo
                )
            )
                .enqueue(UpdatePhotoCallback(success, failure))
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Uses FetchUserChestsCallback, so server errors reach failure. An IOException while
     * enqueuing also calls failure.
     */
    fun getLeaderboard(type: Int, userId: String, success: Function1<GameRewardStatus, Unit>, failure: Function1<ApiError, Unit>) {

        try {
            sharedApi.getLeaderboard(LeaderboardTypeRequest(userId, type))
                .enqueue(FetchUserChestsCallback(success, failure))
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Uses the same callback class as getLeaderboard, so both deliver a GameRewardStatus to
     * success.
     */
    fun fetchChests(success: Function1<GameRewardStatus, Unit>, failure: Function1<ApiError, Unit>, userId: String) {

        try {
            sharedApi.fetchChests(
                UserIdRequest(
                    userId
                )
            )
                .enqueue(FetchUserChestsCallback(success, failure))
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Wraps userId in WatchVideoForHeartRequest and delivers UserHearts, the same result type as
     * getUserInfo.
     */
    fun fetchProfileSummary(success: Function1<UserHearts, Unit>, failure: Function1<ApiError, Unit>, userId: String) {

        try {
            sharedApi.fetchProfileSummary(
                WatchVideoForHeartRequest(
                    userId
                )
            )
                .enqueue(FetchProfileSummaryCallback(success, failure))
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Keeps the two functions it was built with and calls exactly one of them for each outcome.
     */
    private class JoinGiveawayCallback : ApiCallback2<EmptyResponse> {

        private val success: Function1<ApiResponse<EmptyResponse>, Unit>
        private val failure: Function1<ApiError, Unit>

        constructor(
            success: Function1<ApiResponse<EmptyResponse>, Unit>, failure: Function1<ApiError, Unit>
        ) {
            this.success = success
            this.failure = failure
        }

        override fun onSuccess(response: ApiResponse<EmptyResponse>) {
            success.invoke(response)
        }

        override fun onError(apiError: ApiError) {
            failure.invoke(apiError)
        }
    }

    /**
     * Same forwarding pattern as the other private callbacks, typed for UserHearts.
     * FetchProfileSummaryCallback has the same structure.
     */
    private class GetUserInfoCallback : ApiCallback<UserHearts> {

        private val success: Function1<UserHearts, Unit>
        private val failure: Function1<ApiError, Unit>

        constructor(
            success: Function1<UserHearts, Unit>, failure: Function1<ApiError, Unit>
        ) {
            this.success = success
            this.failure = failure
        }

        override fun onSuccess(response: UserHearts) {
            success.invoke(response)
        }

        override fun onError(apiError: ApiError) {
            failure.invoke(apiError)
        }
    }

    /**
     * Shares its shape with RegisterAaidCallback and UpdatePhotoCallback. All three forward an
     * EmptyResponse and differ only in name.
     */
    private class GetUserStatsCallback : ApiCallback<EmptyResponse> {

        private val success: Function1<EmptyResponse, Unit>
        private val failure: Function1<ApiError, Unit>

        constructor(
            success: Function1<EmptyResponse, Unit>, failure: Function1<ApiError, Unit>
        ) {
            this.success = success
            this.failure = failure
        }

        override fun onSuccess(response: EmptyResponse) {
            success.invoke(response)
        }

        override fun onError(apiError: ApiError) {
            failure.invoke(apiError)
        }
    }

    private class RegisterAaidCallback : ApiCallback<EmptyResponse> {

        private val success: Function1<EmptyResponse, Unit>
        private val failure: Function1<ApiError, Unit>

        constructor(
            success: Function1<EmptyResponse, Unit>, failure: Function1<ApiError, Unit>
        ) {
            this.success = success
            this.failure = failure
        }

        override fun onSuccess(response: EmptyResponse) {
            success.invoke(response)
        }

        override fun onError(apiError: ApiError) {
            failure.invoke(apiError)
        }
    }


    /**
     * Forwards the AdSessionDataResponse from reportAdSession to success unchanged.
     */
    private class ReportAdSessionCallback : ApiCallback<AdSessionDataResponse> {

        private val success: Function1<AdSessionDataResponse, Unit>
        private val failure: Function1<ApiError, Unit>

        constructor(
            success: Function1<AdSessionDataResponse, Unit>, failure: Function1<ApiError, Unit>
        ) {
            this.success = success
            this.failure = failure
        }

        override fun onSuccess(response: AdSessionDataResponse) {
            success.invoke(response)
        }

        override fun onError(apiError: ApiError) {
            failure.invoke(apiError)
        }
    }

    private class UpdatePhotoCallback : ApiCallback<EmptyResponse> {

        private val success: Function1<EmptyResponse, Unit>
        private val failure: Function1<ApiError, Unit>

        constructor(
            success: Function1<EmptyResponse, Unit>, failure: Function1<ApiError, Unit>
        ) {
            this.success = success
            this.failure = failure
        }

        override fun onSuccess(response: EmptyResponse) {
            success.invoke(response)
        }

        override fun onError(apiError: ApiError) {
            failure.invoke(apiError)
        }
    }

    /**
     * Serves both fetchChests and getLeaderboard. It does no checking of its own, so any ApiError
     * from ApiCallback reaches failure as it is.
     */
    private class FetchUserChestsCallback : ApiCallback<GameRewardStatus> {

        private val success: Function1<GameRewardStatus, Unit>
        private val failure: Function1<ApiError, Unit>

        constructor(
            success: Function1<GameRewardStatus, Unit>, failure: Function1<ApiError, Unit>
        ) {
            this.success = success
            this.failure = failure
        }

        override fun onSuccess(response: GameRewardStatus) {
            success.invoke(response)
        }

        override fun onError(apiError: ApiError) {
            failure.invoke(apiError)
        }
    }

    /**
     * Used only by fetchProfileSummary. It forwards the UserHearts or the ApiError without
     * changing either.
     */
    private class FetchProfileSummaryCallback : ApiCallback<UserHearts> {

        private val success: Function1<UserHearts, Unit>
        private val failure: Function1<ApiError, Unit>

        constructor(
            success: Function1<UserHearts, Unit>, failure: Function1<ApiError, Unit>
        ) {
            this.success = success
            this.failure = failure
        }

        override fun onSuccess(response: UserHearts) {
            success.invoke(response)
        }

        override fun onError(apiError: ApiError) {
            failure.invoke(apiError)
        }
    }

}
