/*
 * Gives profile screens one entry point to user operations. Each method forwards its arguments to
 * UserRepository2 and returns that call's MutableLiveData of Resource unchanged, so callers
 * observe the result themselves. The view model keeps no state of its own. Its method names often
 * differ from the repository calls they make: deleteUser clears the session, and
 * pairUserWithDifferentAccount performs a login.
 */
package com.brinofen.profile.viewModel

import androidx.lifecycle.MutableLiveData
import com.brinofen.base.viewModel.BaseViewModel
import unnamed.BadgeCategory
import unnamed.EmptyResponse
import unnamed.FeedNotification
import unnamed.Resource
import unnamed.User
import unnamed.UserReferral
import unnamed.UserRepository2

class ProfileViewModel: BaseViewModel<UserRepository2>() {



    /**
     * Re-read from the repository on every access rather than cached.
     */
    val user get() = businessModule.getCurrentUser()
    /**
     * Returns the UserRepository2 object itself, so every call in this view model reaches the same
     * shared repository.
     */
    override val businessModule: UserRepository2
        get() = UserRepository2


    fun changeUserLanguage(language: String): MutableLiveData<Resource<User>> {
        return businessModule.changeLanguage(language)
    }

    /**
     * Any field left out is passed on as an empty string; whether that overwrites stored data
     * depends on how the repository treats empty values.
     */
    fun changeUserFields(name: String = "", address: String = "", telephone: String = "", email: String = ""): MutableLiveData<Resource<User>> {
        return businessModule.updateProfile(name, address, telephone, email)
    }

    fun deleteUser(): MutableLiveData<Resource<EmptyResponse>> {
        return businessModule.clearSession()
    }

    fun sendFeedback(message: String): MutableLiveData<Resource<EmptyResponse>> {
        return businessModule.sendMessage(message)
    }

    /**
     * Arguments are reordered for loginExternal, which takes isGmail before the token and isEmail
     * last.
     */
    fun rewardAssociateUser(externalId: String, email: String? = null, externalValidationToken: String, isEmail: Boolean, isGmail: Boolean = false): MutableLiveData<Resource<User>> {
        return businessModule.loginExternal(externalId, email, isGmail, externalValidationToken, isEmail)
    }

    fun getUserNotifications(): MutableLiveData<Resource<List<FeedNotification>>> {
        return businessModule.fetchEntries()
    }

    fun getUserBadges(): MutableLiveData<Resource<List<BadgeCategory>>> {
        return businessModule.fetchHistory()
    }

    fun getTermsAndConditions(): MutableLiveData<Resource<String>> {
        return businessModule.fetchText()
    }

    /**
     * Same argument order as rewardAssociateUser plus includeName, but sent through signUpExternal
     * instead of loginExternal.
     */
    fun associateUser(externalId: String, email: String? = null, externalValidationToken: String, isEmail: Boolean, isGmail: Boolean = false, includeName: Boolean = false): MutableLiveData<Resource<User>> {
        return businessModule.signUpExternal(externalId, email, isGmail, externalValidationToken, isEmail, includeName)
    }

    fun pairUserWithDifferentAccount(username: String, pass: String, isEmail: Boolean): MutableLiveData<Resource<User>> {
        return businessModule.login(username, pass, isEmail)
    }

    fun onReminder(userId: String): MutableLiveData<Resource<EmptyResponse>> {
        return businessModule.requestUserInfo(userId)
    }

    fun getReferralsForUser(): MutableLiveData<Resource<ArrayList<UserReferral>>> {
        return businessModule.fetchList()
    }

    fun uploadUserPhoto(photo: String): MutableLiveData<Resource<User>> {
        return businessModule.uploadPhoto(photo)
    }
}
