/*
 * Retrofit interface of POST endpoints for pairing users between apps, looking up and creating
 * accounts, login, language and currency, referral links, version checks and verification codes.
 * Each method returns a Call that has not run yet, so the caller must enqueue or execute it. The
 * @Body object is serialized by the converter configured on the Retrofit instance, and each reply
 * is wrapped in ApiResponse.
 */
package unnamed

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService2 {

    @POST("/pairUsersBetweenApps")
    fun pairUsersBetweenApps(@Body body: PairingRequest): Call<ApiResponse<EmptyResponse>>

    @POST("/findUserExternalIdWithUsername")
    fun findUserExternalIdByUsername(@Body body: UserRequest): Call<ApiResponse<Login>>

    @POST("/generateSiteAccount")
    fun generateSiteAccount(@Body body: UserRequest): Call<ApiResponse<EmptyResponse>>

    @POST("/loginEstablished")
    fun loginEstablished(@Body body: LoginRequest): Call<ApiResponse<Login>>

    @POST("/changeLanguageAndCurrencyEstablished")
    fun changeLanguageAndCurrency(@Body body: LanguageCurrencyRequest): Call<ApiResponse<EmptyResponse>>

    @POST("/setMyReferralLinkEstablished")
    fun setMyReferralLink(@Body body: ReferralRequest): Call<ApiResponse<EmptyResponse>>

    @POST("/saveReferralLinkEstablished")
    fun saveReferralLink(@Body body: SaveReferralLinkRequest): Call<ApiResponse<Login>>

    @POST("/checkVersionEstablished")
    fun checkVersion(@Body body: VersionRequest): Call<ApiResponse<CheckVersion>>

    /**
     * This endpoint and checkVerificationCode take the same request type.
     */
    @POST("/resendVerificationCode")
    fun resendVerificationCode(@Body body: VerificationCodeRequest): Call<ApiResponse<EmptyResponse>>

    @POST("/checkVerificationCode")
    fun checkVerificationCode(@Body body: VerificationCodeRequest): Call<ApiResponse<EmptyResponse>>
}
