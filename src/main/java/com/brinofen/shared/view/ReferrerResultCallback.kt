/*
 * Success handler for referrer requests from the Branch callback; ignores the response.
 */
package com.brinofen.shared.view

import unnamed.EmptyResponse

object ReferrerResultCallback : (EmptyResponse) -> Unit {
    override fun invoke(it: EmptyResponse) {
        onResult(it)
    }

    fun onResult(it: EmptyResponse) {
    }
}
