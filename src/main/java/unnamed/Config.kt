/*
 * Holds a server-sent configuration as one Gson-mapped data class. Each constructor property is
 * bound to a JSON key by @SerializedName, and some keys differ from the Kotlin names: "gcid" fills
 * googleClientId, "shouldUseAdMobLoader123" fills shouldUseAdMobLoader, "providersAndroid" fills
 * providersList and "timeInAppMinutes" fills inAppMinutesToLog. Renaming a Kotlin property is
 * therefore safe, but changing an annotation string breaks the mapping to the server payload.
 * Several amounts arrive as String rather than as a number, for example surveyCredits,
 * referralCellCoins, coinsForCentExchangeRate and referralMoneyValue. Code that reads them must
 * parse these values itself.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson normally fills these fields by reflection rather than through this constructor. A key
 * missing from the JSON then leaves a non-null Int, Boolean or Double at 0, false or 0.0, with no
 * error raised, while nullable fields stay null. The Kotlin types only show which fields the code
 * expects to be present, for example watchAdBrainCredits against the nullable mathGameCoinsPromo.
 * isPromoMonth has no annotation, so Gson matches it by its field name under whatever naming
 * policy is set. Every property is a var and part of the data-class equals, hashCode and copy, so
 * two configs compare equal only when all fields match.
 */
data class Config(@SerializedName("timeInAppMinutes")
                  var inAppMinutesToLog: List<Int>?,
                  @SerializedName("serverTimestamp")
                  var serverTimestamp: String?,
                  @SerializedName("providersAndroid")
                  var providersList: List<String>?,
                  @SerializedName("shouldShowAdsAndroid")
                  var shouldShowAds: Boolean,
                  @SerializedName("shouldShowGiveawayAdInTicTac")
                  var shouldShowGiveawayAdInTicTac: Boolean,
                  @SerializedName("showCaptchaTasks")
                  var showCaptchaTasks: Boolean,
                  @SerializedName("isTicTacGameAvailable")
                  var isTicTacGameAvailable: Boolean?,
                  @SerializedName("shouldUseAdMobLoader123")
                  var shouldUseAdMobLoader: Boolean,
                  @SerializedName("shouldShowMemoryGame")
                  var shouldShowMemoryGame: Boolean,
                  @SerializedName("showMathGame")
                  var showMathGame: Boolean,
                  @SerializedName("showMathGame2")
                  var showMathGame2: Boolean,
                  @SerializedName("showMathGame3")
                  var showMathGame3: Boolean,
                  @SerializedName("showOfferwallAd")
                  var showOfferwallAd: Boolean?,
                  @SerializedName("offerwallAdIndex1")
                  var offerwallAdIndex1: Int?,
                  @SerializedName("offerwallAdIndex2")
                  var offerwallAdIndex2: Int?,
                  @SerializedName("shouldUsePollfishAsOfferwall")
                  var shouldUsePollfishAsOfferwall: Boolean,
                  @SerializedName("watchAdBrainCredits")
                  var watchAdBrainCredits: Int,
                  @SerializedName("mathGameCoins")
                  var mathGameCoins: Int,
                  @SerializedName("mathGameCoins2")
                  var mathGameCoins2: Int,
                  @SerializedName("mathGameCoins3")
                  var mathGameCoins3: Int,
                  @SerializedName("currencyFullName")
                  var currencyFullName: String?,
                  @SerializedName("memoryGameCoins")
                  var memoryGameCoins: Int,
                  @SerializedName("bubbleGameCoins")
                  var bubbleGameCoins: Int,
                  @SerializedName("rectangleGameCoins")
                  var rectangleGameCoins: Int,
                  @SerializedName("puzzleGameCoins")
                  var puzzleGameCoins: Int,
                  @SerializedName("captchaCredits")
                  var captchaCredits: Int,
                  @SerializedName("socketBaseUrl")
                  var socketBaseUrl: String?,
                  @SerializedName("interstitialHourlyPeriod")
                  var interstitialHourlyPeriod: Long?,
                  @SerializedName("timezone")
                  var timezone: String?,
                  @SerializedName("pollfishCredits")
                  var pollfishCredits: Int,
                  @SerializedName("surveyCredits")
                  var surveyCredits: String?,
                  @SerializedName("additionalOffersCoins")
                  var additionalOffersCoins: String?,
                  @SerializedName("referralCellCoins")
                  var referralCellCoins: String?,
                  @SerializedName("econtMinCashout")
                  var econtMinCashout: Double,
                  @SerializedName("paypalMinCashout")
                  var paypalMinCashout: Double,
                  @SerializedName("shouldUseEmailForPayPal")
                  var shouldUseEmailForPayPal: Boolean?,
                  @SerializedName("revolutMinCashout")
                  var revolutMinCashout: Double,
                  @SerializedName("ticTakToePrize")
                  var ticTakToePrize: String?,
                  @SerializedName("pollfishSurveyPrize")
                  var pollfishSurveyPrize: String?,
                  @SerializedName("rewardedVideoTimer")
                  var rewardedVideoTimer: Int?,
                  @SerializedName("referralInitialCredits")
                  var referralInitialCredits: Int?,
                  @SerializedName("referralAdditionalCredits")
                  var referralAdditionalCredits: Int?,
                  @SerializedName("referralCreditsNeededForAdditionalPrize")
                  var referralCreditsNeededForAdditionalPrize: Int?,
                  @SerializedName("referralMoneyValue")
                  var referralMoneyValue: String?,
                  @SerializedName("captchaUrl")
                  var captchaUrl: String?,
                  @SerializedName("coinsForCentExchangeRate")
                  var coinsForCentExchangeRate: String?,
                  @SerializedName("canShowRatingDialog")
                  var canShowRatingDialog: Boolean?,
                  @SerializedName("showRatingDialogWithdraw")
                  var showRatingDialogWithdraw: Boolean?,
                  @SerializedName("needToShowPhoneVerification")
                  var needToShowPhoneVerification: Boolean?,
                  @SerializedName("revolutReferralLink")
                  var revolutReferralLink: String?,
                  @SerializedName("gcid")
                  var googleClientId: String?,
                  @SerializedName("interstitialPlacementType")
                  var interstitialPlacementType: Int?,
                  @SerializedName("shouldUseMopubAndroid")
                  var shouldUseMopub: Boolean?,
                  @SerializedName("mopubDelaySplashMillis")
                  var mopubDelaySplashMillis: Int?,
                  @SerializedName("facebookDelaySplashMillis")
                  var facebookDelaySplashMillis: Int?,
                  @SerializedName("offerwallOptions")
                  var offerwallOptions: ArrayList<String>?,
                  @SerializedName("shouldShowAdsInGame")
                  var shouldShowAdsInGame: Boolean?,
                  @SerializedName("facebookLeaderboardPostInitialLoadCount")
                  var facebookLeaderboardPostInitialLoadCount: Int?,
                  @SerializedName("facebookLeaderboardInitialLoadCount")
                  var facebookLeaderboardInitialLoadCount: Int?,
                  @SerializedName("facebookGiveawayInitialLoadCount")
                  var facebookGiveawayInitialLoadCount: Int?,
                  @SerializedName("facebookGiveawayPostInitialLoadCount")
                  var facebookGiveawayPostInitialLoadCount: Int?,
                  @SerializedName("facebookOfferwallInitialLoadCount")
                  var facebookOfferwallInitialLoadCount: Int?,
                  @SerializedName("facebookOfferwallPostInitialLoadCount")
                  var facebookOfferwallPostInitialLoadCount: Int?,
                  @SerializedName("mopubGiveawayInitialLoadCount")
                  var mopubGiveawayInitialLoadCount: Int?,
                  @SerializedName("mopubGiveawayPostInitialLoadCount")
                  var mopubGiveawayPostInitialLoadCount: Int?,
                  @SerializedName("mopubLeaderboardInitialLoadCount")
                  var mopubLeaderboardInitialLoadCount: Int?,
                  @SerializedName("mopubLeaderboardPostInitialLoadCount")
                  var mopubLeaderboardPostInitialLoadCount: Int?,
                  @SerializedName("mopubOfferwallInitialLoadCount")
                  var mopubOfferwallInitialLoadCount: Int?,
                  @SerializedName("mopubOfferwallPostInitialLoadCount")
                  var mopubOfferwallPostInitialLoadCount: Int?,
                  @SerializedName("mopubAdditionalLoadCount")
                  var mopubAdditionalLoadCount: Int?,
                  @SerializedName("shouldUseIronSourceOfferwall")
                  var shouldUseIronSourceOfferwall: Boolean?,
                  @SerializedName("mopubDifferenceBetweenShownAdsAndImpressions")
                  var mopubDifferenceBetweenShownAdsAndImpressions: Int?,
                  @SerializedName("additionalOfferwallCoins")
                  var additionalOfferwallCoins: String?,
                  @SerializedName("mathGameCoinsPromo")
                  var mathGameCoinsPromo: Int?,
                  @SerializedName("mathGameCoinsPromo2")
                  var mathGameCoinsPromo2: Int?,
                  @SerializedName("mathGameCoinsPromo3")
                  var mathGameCoinsPromo3: Int?,
                  @SerializedName("memoryGameCoinsPromo")
                  var memoryGameCoinsPromo: Int?,
                  @SerializedName("ticTakToePrizePromo")
                  var ticTakToePrizePromo: String?,
                  @SerializedName("referralInitialCreditsPromo")
                  var referralInitialCreditsPromo: Int?,
                  @SerializedName("referralAdditionalCreditsPromo")
                  var referralAdditionalCreditsPromo: Int?,
                  @SerializedName("isPromoPeriod")
                  var isPromoPeriod: Boolean?,
                  @SerializedName("additionalOfferwallCoinsPromo")
                  var additionalOfferwallCoinsPromo: String?,
                  @SerializedName("referralMoneyValuePromo")
                  var referralMoneyValuePromo: String?,
                  @SerializedName("bubbleGameCoinsPromo")
                  var bubbleGameCoinsPromo: Int?,
                  @SerializedName("rectangleGameCoinsPromo")
                  var rectangleGameCoinsPromo: Int?,
                  @SerializedName("puzzleGameCoinsPromo")
                  var puzzleGameCoinsPromo: Int?,
                  @SerializedName("coinsForFacebookVerification")
                  var coinsForFacebookVerification: String?,
                  @SerializedName("referralCellCoinsPromo")
                  var referralCellCoinsPromo: String?,
                  @SerializedName("shouldShowMopubConsent")
                  var shouldShowMopubConsent: Boolean?,
                  @SerializedName("surveysOptionsMap")
                  var surveysOptionsMap: Map<String, SurveyOptionItem>?,
                  @SerializedName("showGameEndAd")
                  var showGameEndAd: Boolean?,
                  @SerializedName("gameEndDelay")
                  var gameEndDelay: Long?,
                  @SerializedName("interstitialCreditsEarnedIndex")
                  var interstitialCreditsEarnedIndex: Int?,
                  var isPromoMonth: Boolean)
