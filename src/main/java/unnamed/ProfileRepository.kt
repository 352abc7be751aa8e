/*
 * Wraps profile and user API calls in a callback style. Each method builds a request object from
 * its arguments, gets a new ApiService from the shared Retrofit through service, and enqueues the
 * call with an ApiCallback. That ApiCallback passes onError straight to failure and onSuccess
 * straight to success. An IOException thrown before the call is queued becomes a default ApiError
 * sent to failure. The object keeps no state between calls, so the methods are independent and can
 * run in any order.
 */
package unnamed

import java.io.IOException

/**
 * Holds no fields, so every call depends only on its arguments and RetrofitManager.retrofit.
 */
object ProfileRepository : BaseRepository<ApiService>() {

    // A new service instance is created from the shared Retrofit on each access
    val service: ApiService
        get() = RetrofitManager.retrofit.create(ApiService::class.java)

    /**
     * Sends GetReferralsForUserRequest for userId through getReferralsForUser; the UserReferral
     * list is handed to success unchanged.
     */
    fun getChristmasRewards(success: UnaryCallback<ArrayList<UserReferral>>, failure: UnaryCallback<ApiError>, userId: String) {
        try {

            service.getReferralsForUser(GetReferralsForUserRequest(userId)).enqueue(object : ApiCallback<ArrayList<UserReferral>>() {
                // These overrides only forward results, with no retry or mapping; each method
                // below uses the same adapter shape.
                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }

                override fun onSuccess(response: ArrayList<UserReferral>) {
                    success.invoke(response)
                }
            })
        } catch (e: IOException) {
            // Here failure runs on the calling thread before this method returns, not later from
            // the callback.
            failure.invoke(ApiError())
        }

    }

    /**
     * Posts GetTermsAndConditionsRequest for userId through getTermsAndConditions.
     */
    fun fetchToken(success: UnaryCallback<String>, failure: UnaryCallback<ApiError>, userId: String) {
        try {

            // Only the token field of the response reaches success; the rest of TermsAndConditions is
            // dropped.
            service.getTermsAndConditions(GetTermsAndConditionsRequest(userId)).enqueue(object : ApiCallback<TermsAndConditions>() {
                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }

                override fun onSuccess(response: TermsAndConditions) {
                    success.invoke(response.token)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }

    }

    /**
     * Requests the user's BadgeCategory list through getUserBadges with GetBadgesRequest and
     * passes it on as is.
     */
    fun getRankingHistory(success: UnaryCallback<List<BadgeCategory>>, failure: UnaryCallback<ApiError>, userId: String) {
        try {

            service.getUserBadges(GetBadgesRequest(userId)).enqueue(object : ApiCallback<List<BadgeCategory>>() {
                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }

                override fun onSuccess(response: List<BadgeCategory>) {
                    success.invoke(response)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }

    }


    /**
     * Calls getUserNotifications with GetUserNotificationsRequest for userId; the FeedNotification
     * list reaches success unchanged.
     */
    fun getUserRewards(success: UnaryCallback<List<FeedNotification>>, failure: UnaryCallback<ApiError>, userId: String) {
        try {

            service.getUserNotifications(GetUserNotificationsRequest(userId)).enqueue(object : ApiCallback<List<FeedNotification>>() {
                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }

                override fun onSuccess(response: List<FeedNotification>) {
                    success.invoke(response)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }

    }


    /**
     * Builds PairUserWithDiffAccountRequest from the four inputs in parameter order and posts it
     * through pairUserWithDifferentAccount. Unlike most methods here, the callbacks come last in
     * the parameter list.
     */
    fun login(userId: String, username: String, password: String, isAutomaticPair: Boolean, success: UnaryCallback<User>, failure: UnaryCallback<ApiError>) {
        try {
            service.pairUserWithDifferentAccount(PairUserWithDiffAccountRequest(userId, username, password, isAutomaticPair))
                    .enqueue(object : ApiCallback<User>() {
                        override fun onError(apiError: ApiError) {
                            failure.invoke(apiError)
                        }
                        override fun onSuccess(response: User) {
                            success.invoke(response)
                        }
                    })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Sends ChangeUserFieldsRequest through changeUserField. The request takes address before
     * email, while this method takes email before address, so keep that swap when editing either
     * signature.
     */
    fun updateDetails(success: UnaryCallback<User>, failure: UnaryCallback<ApiError>, userId: String, name: String, email: String, address: String, telephone: String) {
        try {

            service.changeUserField(ChangeUserFieldsRequest(userId, name, address, email, telephone)).enqueue(object : ApiCallback<User>() {
                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }

                override fun onSuccess(response: User) {
                    success.invoke(response)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }


    /**
     * Posts RewardAssociateUserRequest through getRewardForFacebookLogin with userId, deviceId,
     * externalId, username and externalValidationToken in that order; username may be null.
     */
    fun verifyExternal(success: UnaryCallback<User>, failure: UnaryCallback<ApiError>,
                       deviceId: String, userId: String, externalId: String, externalValidationToken: String,
                       isFacebookUser: Boolean, username: String?, shouldRetry: Boolean) {
        try {

            service.getRewardForFacebookLogin(RewardAssociateUserRequest(userId, deviceId, externalId, username, externalValidationToken))
                    .enqueue(object : ApiCallback<User>() {
                        override fun onError(apiError: ApiError) {
                            failure.invoke(apiError)
                        }
                        override fun onSuccess(response: User) {
                            success.invoke(response)
                        }
                    })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }


    /**
     * Calls requestUuli and forwards either the returned User or the ApiError; username may be
     * null and is passed on as is.
     */
    fun signUp(success: UnaryCallback<User>, failure: UnaryCallback<ApiError>,
               deviceId: String, userId: String, externalId: String, externalValidationToken: String,
               isFacebookUser: Boolean, username: String?, shouldRetry : Boolean, isRequired : Boolean) {
        try {

            // All eight values go into RequestUuliRequest. Its argument order differs from the parameter
            // order, so check positions when reordering.
            service.requestUuli(RequestUuliRequest(userId, deviceId, externalId, username, isFacebookUser, externalValidationToken, shouldRetry, isRequired))
                    .enqueue(object : ApiCallback<User>() {
                        override fun onError(apiError: ApiError) {
                            failure.invoke(apiError)
                        }


                        override fun onSuccess(response: User) {
                            success.invoke(response)
                        }
                    })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }

    }


    /**
     * Sends ChangeLanguageRequest built from userId and language through changeLanguage; success
     * receives the User the server returns.
     */
    fun setLanguage(success: UnaryCallback<User>, failure: UnaryCallback<ApiError>, userId: String, language: String) {
        try {

            service.changeLanguage(ChangeLanguageRequest(userId, language)).enqueue(object : ApiCallback<User>() {
                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }


                override fun onSuccess(response: User) {
                    success.invoke(response)
                }
            })

        } catch (e: IOException) {
            failure.invoke(ApiError())
        }

    }

    /**
     * Sends the photo string with userId in UploadUserPhotoRequest through uploadUserPhoto and
     * forwards the returned User.
     */
    fun updatePhoto(success: UnaryCallback<User>, failure: UnaryCallback<ApiError>, userId: String, photo: String) {
        try {

            service.uploadUserPhoto(UploadUserPhotoRequest(userId, photo)).enqueue(object : ApiCallback<User>() {
                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }


                override fun onSuccess(response: User) {
                    success.invoke(response)
                }
            })

        } catch (e: IOException) {
            failure.invoke(ApiError())
        }

    }

    /**
     * Unlike the other methods, this one takes a prebuilt request and posts it unchanged through
     * sendMessage; success receives an EmptyResponse.
     */
    fun sendMessage(sendMessageRequest: SendMessageRequest, success: UnaryCallback<EmptyResponse>, failure: UnaryCallback<ApiError>) {
        try {

            service.sendMessage(sendMessageRequest).enqueue(object : ApiCallback<EmptyResponse>() {
                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }


                override fun onSuccess(response: EmptyResponse) {
                    success.invoke(response)
                }
            })

        } catch (e: IOException) {
            failure.invoke(ApiError())
        }

    }

    /**
     * Calls sendNotificationToReferral; success receives an EmptyResponse.
     */
    fun getUserProfile(userId: String, retrieveUserId: String, success: UnaryCallback<EmptyResponse>, failure: UnaryCallback<ApiError>) {
        try {

            // SendReminderRequest receives retrieveUserId first and userId second, the reverse
            // of this method's parameters.
            service.sendNotificationToReferral(SendReminderRequest(retrieveUserId, userId)).enqueue(object : ApiCallback<EmptyResponse>() {
                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }


                override fun onSuccess(response: EmptyResponse) {
                    success.invoke(response)
                }
            })

        } catch (e: IOException) {
            failure.invoke(ApiError())
        }

    }





    /**
     * Posts DeleteUserRequest for userId through deleteUser; success receives an EmptyResponse.
     */
    fun getUserInfo(success: UnaryCallback<EmptyResponse>, failure: UnaryCallback<ApiError>, userId: String) {
        try {

            service.deleteUser(DeleteUserRequest(userId)).enqueue(object : ApiCallback<EmptyResponse>() {
                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }


                override fun onSuccess(response: EmptyResponse) {
                    success.invoke(response)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }

    }
}
