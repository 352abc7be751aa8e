/*
 * Runs when the profile update succeeds: it stores the returned user in the session, then sends
 * the feedback.
 */
package com.brinofen.profile.view

import unnamed.SessionManager
import unnamed.User

class UserUpdateObserver(
    user: User,
    private val fragment: ContactUsFragment
) : (User) -> Unit {
    override fun invoke(updatedUser: User) {
        SessionManager.setUser(updatedUser)
        fragment.sendFeedback()
    }
}
