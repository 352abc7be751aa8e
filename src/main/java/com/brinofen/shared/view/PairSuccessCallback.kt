/*
 * Success handler for deferred pairing after login; the response is ignored.
 */
package com.brinofen.shared.view

import unnamed.EmptyResponse

object PairSuccessCallback : (EmptyResponse) -> Unit {
    override fun invoke(it: EmptyResponse) {
        onResult(it)
    }

    fun onResult(it: EmptyResponse) {
    }
}
