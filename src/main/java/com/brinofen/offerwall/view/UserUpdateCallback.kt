/*
 * Runs after the profile update made from the Facebook data. It makes the updated user the session
 * user, then links the account with restartApp false.
 */
package com.brinofen.offerwall.view

import unnamed.User
import unnamed.SessionManager
import com.facebook.AccessToken

class UserUpdateCallback(private val callbackOwner: FacebookGraphCallback,
                         private val userId: String, private val pictureUrl: String,
                         private val accessToken: AccessToken) : Function1<User, Unit> {

    override fun invoke(updatedUser: User) {
        SessionManager.setUser(updatedUser)
        callbackOwner.fragment.associateUser(userId, pictureUrl, accessToken.token, false)
    }
}
