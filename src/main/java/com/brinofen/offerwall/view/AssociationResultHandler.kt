/*
 * Handles a failed Facebook association. Only an error whose code is 1001 gets a Yes/No dialog
 * showing the error's message, and Yes repeats the same association with restartApp true. Any
 * other error is dropped. The original arguments are kept so that the retry matches the first
 * attempt.
 */
package com.brinofen.offerwall.view

import com.brinofen.R
import unnamed.ApiError

class AssociationResultHandler(private val fragmentOwner: OfferwallFragment,
                               private val userId: String, private val pictureUrl: String,
                               private val accessToken: String, private val isNewUser: Boolean) : Function1<ApiError, Unit> {

    override fun invoke(it: ApiError) {
        if (it.errorCode() == 1001) {
            fragmentOwner.showNeutralAlertDialog(it.errorMessage(),
                    text = fragmentOwner.resources.getString(R.string.Yes),
                    hasNegativeButton = true,
                    negativeText = fragmentOwner.resources.getString(R.string.No),
                    onPositiveButtonActionListener = RetryAssociationCallback(this))
        }
    }

    fun retryAssociation() {
        this.fragmentOwner.associateUser(userId, pictureUrl, accessToken, isNewUser, true)
    }
}
