/*
 * Shared error handler that drops the exception; it is the default for facebookCallbacks errors.
 */
package com.brinofen.offerwall.view

class NoOpErrorCallback private constructor(): Function1<Exception, Unit> {
    override fun invoke(it: Exception) {
    }
    companion object {
        @JvmStatic
        val INSTANCE = NoOpErrorCallback()
    }
}
