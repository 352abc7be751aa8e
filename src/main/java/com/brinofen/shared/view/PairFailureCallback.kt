/*
 * Error handler for deferred pairing after login; errors are ignored.
 */
package com.brinofen.shared.view

import unnamed.ApiError

object PairFailureCallback : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        onError(it)
    }

    fun onError(it: ApiError) {

    }
}
