/*
 * Passes every call unchanged to the business module singleton and returns its result, except
 * getUserCredits, which reads the offerwall repository singleton instead. Nothing is stored here:
 * each method is a one-line expression body, so its return type is whatever the called method
 * returns, and the view model adds no checks, caching or threading.
 */
package com.brinofen.shared.viewModel

import com.brinofen.base.viewModel.BaseViewModel
import unnamed.BusinessModule
import unnamed.OfferwallRepository

class SharedViewModel : BaseViewModel<BusinessModule>() {
    /**
     * This is a getter, not a stored value, so BusinessModule.instance is read again on every
     * access instead of being captured once at construction.
     */
    override val businessModule: BusinessModule
        get() = BusinessModule.instance

    fun onCoinsUpdates() = businessModule.onCoinsUpdates()

    fun claimMoneyReward(giveawayId: String) = businessModule.claimMoneyReward(giveawayId)

    fun onCoinsIncreaseUpdates() = businessModule.onCoinsIncreaseUpdates()

    fun getDailyForegroundTime() = businessModule.getDailyForegroundTime()

    /**
     * The seconds value goes straight through here and in the two methods below; no range or sign
     * check is made, so zero or a negative count reaches the business module as given.
     */
    fun shouldLogForegroundTime(foregroundTimeSec: Int) = businessModule.shouldLogForegroundTime(foregroundTimeSec)

    fun logDailyActiveForegroundTime(foregroundTimeSec: Int) = businessModule.logDailyActiveForegroundTime(foregroundTimeSec)

    fun setDailyForegroundTime(foregroundTimeSec: Int) = businessModule.setDailyForegroundTime(foregroundTimeSec)
    fun onWonBadgeUpdate() = businessModule.onWonBadgeUpdate()

    fun updateUserPhoto(photo: String) = businessModule.updateUserPhoto(photo)

    fun markPromptAsShown() = businessModule.markPromptAsShown()

    fun watchVideoForHeart() = businessModule.watchVideoForHeart()

    fun isFirstSession() = businessModule.isFirstSession()

    /**
     * The tag is passed on unchanged in this method and in setInfoPopUpIsShown; no trimming or
     * other normalising happens here.
     */
    fun isInfoPopUpShownBefore(infoPopUpTag: String) = businessModule.isInfoPopUpShownBefore(infoPopUpTag)

    fun setInfoPopUpIsShown(infoPopUpTag: String) = businessModule.setInfoPopUpIsShown(infoPopUpTag)

    fun getUserHearts() = businessModule.getUserHearts()

    /**
     * This is the only method not routed through businessModule. It calls
     * OfferwallRepository.instance directly, so replacing businessModule does not change what it
     * returns.
     */
    fun getUserCredits() = OfferwallRepository.instance.getTodayStateLiveData()

    fun getReferrerId() = businessModule.getReferrerId()

    /**
     * The map and session id are handed over as they are; this method neither copies nor checks
     * them.
     */
    fun sendAdSessionData(adSessionDataMap: Map<String, Int>, adSessionId: String) = businessModule.sendAdSessionData(adSessionDataMap, adSessionId)

    fun setShouldUseAdmob(shouldUseAdmob: Boolean) = businessModule.setShouldUseAdmob(shouldUseAdmob)

    fun getShouldUseAdmob() = businessModule.getShouldUseAdmob()


    fun setShouldUseMopub(shouldUseMopub: Boolean) = businessModule.setShouldUseMopub(shouldUseMopub)

    fun getShouldShowInterstitial() = businessModule.getShouldShowInterstitial()


    fun getShouldUseMopub() = businessModule.getShouldUseMopub()

    fun hasTutorialBeenCompleted() = businessModule.hasTutorialBeenCompleted()

    fun getWithdrawStatusUpdate() = businessModule.getWithdrawStatusUpdate()

    fun onTutorialCompleted() = businessModule.onTutorialCompleted()

    fun getAAIDSent() = businessModule.getAAIDSent()

    fun sendAAID(aaid: String) = businessModule.sendAAID(aaid)

    fun persistReferrerId(referrerId: String) = businessModule.persistReferrerId(referrerId)

    fun hasShownForegroundTimeExplanation() = businessModule.hasShownForegroundTimeExplanation()

    fun setShownForegroundTimeExplanation() = businessModule.setShownForegroundTimeExplanation()

    fun setAAIDSent() = businessModule.setAAIDSent()

    fun shouldShowReferralVerifyNumber() = businessModule.shouldShowReferralVerifyNumber()

    fun setShouldShowReferralVerifyNumber(shouldShow: Boolean) = businessModule.setShouldShowReferralVerifyNumber(shouldShow)

    fun setAlreadyShownReferralVerifyNumber() = businessModule.setAlreadyShownReferralVerifyNumber()

    fun setIsFirstInteractionWithTheApp() = businessModule.setIsFirstInteractionWithTheApp()

    fun isFirstInteractionWithTheApp() = businessModule.isFirstInteractionWithTheApp()

    fun persistPairingAppName(appName: String) = businessModule.persistPairingAppName(appName)

    fun getPairingAppName() = businessModule.getPairingAppName()

}
