/*
 * Wraps endpoints of GameApiService in functions that each take a success lambda, a failure lambda
 * and the request fields. Each function builds one request object, gets the service through
 * getOfferwallApi, enqueues the call, and routes ApiCallback's onSuccess to success and onError to
 * failure, so results reach the caller asynchronously. An IOException thrown while building or
 * enqueueing is reported to failure with a default ApiError instead. The object keeps no per-call
 * state, and its only field is a Handler whose queue clearPendingCallbacks empties.
 */
package unnamed

import android.os.Handler
import java.io.IOException

/**
 * As a Kotlin object this is one shared instance created on first access, and its functions can be
 * called in any order because none uses another's result.
 */
object OfferwallRepository2 : BaseService<GameApiService>() {

    /**
     * Handler() with no argument binds to the Looper of the thread that first touches this object.
     * That first access must happen on a thread with a Looper, normally the main thread, or the
     * constructor throws.
     */
    private val mainHandler = Handler()

    /**
     * Posts to completeMatchGame. The try only covers IOExceptions thrown synchronously here.
     * Network and server failures arrive later through onError, and any other exception thrown
     * here reaches the caller.
     */
    fun startGame(success: (GameRewardStatus) -> Unit, failure: (ApiError) -> Unit, userId: String, adsListener: Boolean, gameId: String) {
        try {
            // Start, finish and pause all send the same CompleteMatchGame of userId,
            // adsListener and gameId. Only the endpoint differs.
            val request = CompleteMatchGame(userId, adsListener, gameId)
            getOfferwallApi().completeMatchGame(request).enqueue(object : ApiCallback<GameRewardStatus>() {
                override fun onSuccess(response: GameRewardStatus) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            // The caught exception is dropped, so failure receives an ApiError built with its
            // default constructor and no detail about the cause.
            failure.invoke(ApiError())
        }
    }

    /**
     * Builds the same request as startGame but sends it to completeMatchGame2. The three arguments
     * passed to CompleteMatchGame carry no phase, so the choice of function alone picks the
     * endpoint.
     */
    fun finishGame(success: (GameRewardStatus) -> Unit, failure: (ApiError) -> Unit, userId: String, adsListener: Boolean, gameId: String) {
        try {
            val request = CompleteMatchGame(userId, adsListener, gameId)
            getOfferwallApi().completeMatchGame2(request).enqueue(object : ApiCallback<GameRewardStatus>() {
                override fun onSuccess(response: GameRewardStatus) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Sent to completeMatchGame3 and otherwise identical to startGame and finishGame, so a change
     * to error handling must be made in all three bodies.
     */
    fun pauseGame(success: (GameRewardStatus) -> Unit, failure: (ApiError) -> Unit, userId: String, adsListener: Boolean, gameId: String) {
        try {
            val request = CompleteMatchGame(userId, adsListener, gameId)
            getOfferwallApi().completeMatchGame3(request).enqueue(object : ApiCallback<GameRewardStatus>() {
                override fun onSuccess(response: GameRewardStatus) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Sends only the user id to startNewMatchGame3, the start of the game that completeMatchGame3
     * ends, and hands back the GameSession it returns.
     */
    fun fetchCoupons(success: (GameSession) -> Unit, failure: (ApiError) -> Unit, userId: String) {
        try {
            val request = StartGameRequest(userId )
            getOfferwallApi().startNewMatchGame3(request).enqueue(object : ApiCallback<GameSession>() {
                override fun onSuccess(response: GameSession) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Posts the bare user id to startNewMatchGame, the unnumbered counterpart of
     * startNewMatchGame2 and startNewMatchGame3, and passes the GameSession on unchanged.
     */
    fun fetchCouponList(success: (GameSession) -> Unit, failure: (ApiError) -> Unit, userId: String) {
        try {
            val request = StartGameRequest(userId )
            getOfferwallApi().startNewMatchGame(request).enqueue(object : ApiCallback<GameSession>() {
                override fun onSuccess(response: GameSession) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Sends only the user id to startNewMatchGame2. Unlike the other start calls, the result is a
     * CarGame.
     */
    fun fetchReferral(success: (CarGame) -> Unit, failure: (ApiError) -> Unit, userId: String) {
        try {
            val request = StartGameRequest(userId )
            getOfferwallApi().startNewMatchGame2(request).enqueue(object : ApiCallback<CarGame>() {
                override fun onSuccess(response: CarGame) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Sends only the user id to startNewBubbleGame and hands back a GameSession.
     */
    fun fetchBadges(success: (GameSession) -> Unit, failure: (ApiError) -> Unit, userId: String) {
        try {
            val request = StartGameRequest(userId )
            getOfferwallApi().startNewBubbleGame(request).enqueue(object : ApiCallback<GameSession>() {
                override fun onSuccess(response: GameSession) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Sends the user id in a UserWatchedAppBrainAdRequest to userWatchAppBrainAd and passes the
     * resulting GameRewardStatus on.
     */
    fun fetchAvatar(success: (GameRewardStatus) -> Unit, failure: (ApiError) -> Unit, userId: String) {
        try {
            val request = UserWatchedAppBrainAdRequest(userId )
            getOfferwallApi().userWatchAppBrainAd(request).enqueue(object : ApiCallback<GameRewardStatus>() {
                override fun onSuccess(response: GameRewardStatus) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Differs from fetchAvatar only in request type, UserWatchedRewardedVideoRequest, and
     * endpoint, userWatchRewardedVideo. Both return a GameRewardStatus.
     */
    fun fetchProfileAvatar(success: (GameRewardStatus) -> Unit, failure: (ApiError) -> Unit, userId: String) {
        try {
            val request = UserWatchedRewardedVideoRequest(userId )
            getOfferwallApi().userWatchRewardedVideo(request).enqueue(object : ApiCallback<GameRewardStatus>() {
                override fun onSuccess(response: GameRewardStatus) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Wraps the user id in StartGameRequest, the same type the game-start calls use, but posts it
     * to getAdditionalOffers and expects a ProgressInfo.
     */
    fun fetchUserProfile(success: (ProgressInfo) -> Unit, failure: (ApiError) -> Unit, userId: String) {
        try {
            val request = StartGameRequest(userId )
            getOfferwallApi().getAdditionalOffers(request).enqueue(object : ApiCallback<ProgressInfo>() {
                override fun onSuccess(response: ProgressInfo) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Identical to fetchUserProfile except for the endpoint, getOurOwnOfferwall. Both results are
     * ProgressInfo, so callers tell them apart only by which function they called.
     */
    fun fetchUserStatus(success: (ProgressInfo) -> Unit, failure: (ApiError) -> Unit, userId: String) {
        try {
            val request = StartGameRequest(userId )
            getOfferwallApi().getOurOwnOfferwall(request).enqueue(object : ApiCallback<ProgressInfo>() {
                override fun onSuccess(response: ProgressInfo) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Uses its own SettingsRequest type around the user id and posts it to
     * getReferralLadderForUser, returning an OffersResponse.
     */
    fun fetchSettings(success: (OffersResponse) -> Unit, failure: (ApiError) -> Unit, userId: String) {
        try {
            val request = SettingsRequest(userId )
            getOfferwallApi().getReferralLadderForUser(request).enqueue(object : ApiCallback<OffersResponse>() {
                override fun onSuccess(response: OffersResponse) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Builds MatchingRequest(userId, gameType) for startMatching. Success gets an EmptyResponse,
     * so callers learn only that the call succeeded.
     */
    fun fetchGameConfig(success: (EmptyResponse) -> Unit, failure: (ApiError) -> Unit, userId: String, gameType: String) {
        try {
            val request = MatchingRequest(userId, gameType)
            getOfferwallApi().startMatching(request).enqueue(object : ApiCallback<EmptyResponse>() {
                override fun onSuccess(response: EmptyResponse) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * For equal arguments the request body is the same as in fetchGameConfig; only the endpoint,
     * stopMatching, differs.
     */
    fun fetchGameInfo(success: (EmptyResponse) -> Unit, failure: (ApiError) -> Unit, userId: String, gameType: String) {
        try {
            val request = MatchingRequest(userId, gameType)
            getOfferwallApi().stopMatching(request).enqueue(object : ApiCallback<EmptyResponse>() {
                override fun onSuccess(response: EmptyResponse) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Parameters arrive as prize, gameType, userId, but the request is built as (userId, prize,
     * gameType). For example, fetchGames(s, f, 50, "x", "u1") sends
     * DoublePrizeFromGameRequest("u1", 50, "x"). Keep this reordering in mind when adding
     * arguments.
     */
    fun fetchGames(success: (GameResult) -> Unit, failure: (ApiError) -> Unit, prize: Int, gameType: String, userId: String) {
        try {
            val request = DoublePrizeFromGameRequest(userId, prize, gameType)
            getOfferwallApi().doublePrizeFromGame(request).enqueue(object : ApiCallback<GameResult>() {
                override fun onSuccess(response: GameResult) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * deviceType becomes the second MissingFragmentRequest argument. The call posts to
     * saveMissingFragment and hands an EmptyResponse to success.
     */
    fun registerDevice(success: (EmptyResponse) -> Unit, failure: (ApiError) -> Unit, userId: String, deviceType: String) {
        try {
            val request = MissingFragmentRequest(userId, deviceType)
            getOfferwallApi().saveMissingFragment(request).enqueue(object : ApiCallback<EmptyResponse>() {
                override fun onSuccess(response: EmptyResponse) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * chestId comes before userId both in the parameters and in ChestRequest, the reverse of most
     * functions here, where userId leads. The request goes to openChest and yields a Chest.
     */
    fun fetchChestRewards(success: (Chest) -> Unit, failure: (ApiError) -> Unit, chestId: String, userId: String) {
        try {
            val request = ChestRequest(chestId, userId)
            getOfferwallApi().openChest(request).enqueue(object : ApiCallback<Chest>() {
                override fun onSuccess(response: Chest) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Posts the same ChestRequest as fetchChestRewards to decreaseChestTime, and the result is a
     * LeftChestTime.
     */
    fun fetchChestDetails(success: (LeftChestTime) -> Unit, failure: (ApiError) -> Unit, chestId: String, userId: String) {
        try {
            val request = ChestRequest(chestId, userId)
            getOfferwallApi().decreaseChestTime(request).enqueue(object : ApiCallback<LeftChestTime>() {
                override fun onSuccess(response: LeftChestTime) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Posts a UserCreditsRequest to getUserCredits and hands the GameRewardStatus on. Nothing is
     * cached, so every call makes a fresh request.
     */
    fun updateProfile(success: (GameRewardStatus) -> Unit, failure: (ApiError) -> Unit, userId: String) {
        try {
            val request = UserCreditsRequest(userId )
            getOfferwallApi().getUserCredits(request).enqueue(object : ApiCallback<GameRewardStatus>() {
                override fun onSuccess(response: GameRewardStatus) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * day is passed to ClaimDailyRewardRequest unchecked, so zero or negative values reach the
     * request as given.
     */
    fun claimReward(success: (GameRewardStatus) -> Unit, failure: (ApiError) -> Unit, userId: String, day: Int) {
        try {
            val request = ClaimDailyRewardRequest(userId, day)
            getOfferwallApi().claimDailyReward(request).enqueue(object : ApiCallback<GameRewardStatus>() {
                override fun onSuccess(response: GameRewardStatus) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Shares ChestRequest with fetchChestRewards, but posts to claimRewardFromChest and returns a
     * GameRewardStatus instead of a Chest.
     */
    fun openChest(success: (GameRewardStatus) -> Unit, failure: (ApiError) -> Unit, chestId: String, userId: String) {
        try {
            val request = ChestRequest(chestId, userId)
            getOfferwallApi().claimRewardFromChest(request).enqueue(object : ApiCallback<GameRewardStatus>() {
                override fun onSuccess(response: GameRewardStatus) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Pairs userId with offerId in CompleteAdditionalOfferRequest, posts it to
     * completeAdditionalOffer and returns a GameRewardStatus.
     */
    fun completeOffer(success: (GameRewardStatus) -> Unit, failure: (ApiError) -> Unit, userId: String, offerId: String) {
        try {
            val request = CompleteAdditionalOfferRequest(userId, offerId)
            getOfferwallApi().completeAdditionalOffer(request).enqueue(object : ApiCallback<GameRewardStatus>() {
                override fun onSuccess(response: GameRewardStatus) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * added is passed unchanged as the second ClaimReferralRewardRequest argument to
     * claimReferralReward. Success carries only an EmptyResponse.
     */
    fun fetchWallet(success: (EmptyResponse) -> Unit, failure: (ApiError) -> Unit, userId: String, added: Int) {
        try {
            val request = ClaimReferralRewardRequest(userId, added)
            getOfferwallApi().claimReferralReward(request).enqueue(object : ApiCallback<EmptyResponse>() {
                override fun onSuccess(response: EmptyResponse) {
                    success.invoke(response)
                }

                override fun onError(apiError: ApiError) {
                    failure.invoke(apiError)
                }
            })
        } catch (e: IOException) {
            failure.invoke(ApiError())
        }
    }

    /**
     * Creates a new service proxy from the shared RetrofitManager.retrofit on every call instead
     * of holding one. Every request function above gets its service through here.
     */
    fun getOfferwallApi(): GameApiService = RetrofitManager.retrofit.create(GameApiService::class.java)

    /**
     * Passing null removes every callback and message queued on mainHandler, whatever posted it.
     * Calls already enqueued through Retrofit are not cancelled by this.
     */
    fun clearPendingCallbacks() {
        mainHandler.removeCallbacksAndMessages(null)
    }
}
