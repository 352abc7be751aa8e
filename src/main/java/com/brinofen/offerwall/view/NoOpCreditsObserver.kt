/*
 * Shared credits observer that ignores its value; onStart uses it to request credits again.
 */
package com.brinofen.offerwall.view

import unnamed.UserCredits

class NoOpCreditsObserver private constructor(): Function1<UserCredits, Unit> {
    override fun invoke(p1: UserCredits) {}
    companion object {
        @JvmStatic val INSTANCE = NoOpCreditsObserver()
    }
}
