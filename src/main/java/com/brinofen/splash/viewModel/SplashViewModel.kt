package com.brinofen.splash.viewModel

import androidx.lifecycle.MutableLiveData
import com.brinofen.base.viewModel.BaseViewModel
import com.brinofen.base.application.BaseApplication
import unnamed.AppPreferences
import unnamed.CheckVersion
import unnamed.EmptyResponse
import unnamed.Login
import unnamed.LoginRequest
import unnamed.PairingRequest
import unnamed.PreferencesManager
import unnamed.ReferralRequest
import unnamed.Resource
import unnamed.SaveReferralLinkRequest
import unnamed.SessionManager
import unnamed.SplashRepository
import unnamed.UserRequest
import unnamed.VerificationCodeRequest
import unnamed.VersionRequest

/**
 * Logging in and the site account of the device's user (create, find, verify), referrer and
 * pairing between apps.
 */
class SplashViewModel : BaseViewModel<SplashRepository>() {

    override val businessModule: SplashRepository
        get() = SplashRepository

    private val userId: String
        get() = AppPreferences.getUserId()

    /** The language and currency chosen on the first run; null until then. */
    val lang: String?
        get() = PreferencesManager.savedLanguage

    val curr: String?
        get() = PreferencesManager.currency

    fun saveLangAndCurrLocally(lang: String, curr: String) = PreferencesManager.saveLanguageAndCurrency(lang, curr)

    /** Asks the server whether this version of the app must or may be updated. */
    fun checkVersion(): MutableLiveData<Resource<CheckVersion>> {
        val context = BaseApplication.appContext
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        return businessModule.request(businessModule.service.checkVersion(VersionRequest(version)))
    }

    /** Stores the user's new referral link on the server; the user comes back with it. */
    fun saveReferralLink(referralLink: String) {
        businessModule.request(businessModule.service.saveReferralLink(SaveReferralLinkRequest(referralLink, userId))) { login ->
            login.user?.let { SessionManager.setUser(it) }
        }
    }

    /**
     * Logs the device's user in (a new user when none is stored). After the user confirmed the
     * pairing (checkForSiteAccount false), the found site account is not offered again.
     */
    fun login(checkForSiteAccount: Boolean = true): MutableLiveData<Resource<Login>> =
        businessModule.request(businessModule.service.loginEstablished(
            LoginRequest(userId, PreferencesManager.savedLanguage, PreferencesManager.currency))) {
            businessModule.storeLogin(it)
            if (!checkForSiteAccount) SessionManager.user?.foundSiteUserEmail = ""
        }

    /** Creates the site account; the server e-mails its verification code (error 1002: it exists). */
    fun generateAccount(email: String, name: String, password: String): MutableLiveData<Resource<EmptyResponse>> =
        businessModule.request(businessModule.service.generateSiteAccount(
            UserRequest(email, name, password, SessionManager.user?.externalId)))

    /** Logs in with a site account's e-mail and password; its user becomes the session's. */
    fun checkForRegisteredUser(email: String, name: String? = null, password: String, shouldShowBack: Boolean,
                               externalId: String?, isAutomaticPair: Boolean = false): MutableLiveData<Resource<Login>> =
        businessModule.request(businessModule.service.findUserExternalIdByUsername(
            UserRequest(email, name, password, externalId))) { businessModule.storeLogin(it) }

    fun resendCode(externalId: String): MutableLiveData<Resource<EmptyResponse>> =
        businessModule.request(businessModule.service.resendVerificationCode(VerificationCodeRequest(externalId, null)))

    fun verifyCode(externalId: String, code: String): MutableLiveData<Resource<EmptyResponse>> =
        businessModule.request(businessModule.service.checkVerificationCode(VerificationCodeRequest(externalId, code)))

    fun setReferrer(referrerId: String): MutableLiveData<Resource<EmptyResponse>> =
        businessModule.request(businessModule.service.setMyReferralLink(ReferralRequest(referrerId, userId)))

    fun setPair(pairingId: String, appName: String): MutableLiveData<Resource<EmptyResponse>> =
        businessModule.request(businessModule.service.pairUsersBetweenApps(PairingRequest(userId, pairingId, appName)))
}
