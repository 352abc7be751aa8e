/*
 * Success handler for pairing sent from the Branch callback; ignores the response.
 */
package com.brinofen.shared.view

import unnamed.EmptyResponse

object PairResultCallback : (EmptyResponse) -> Unit {
    override fun invoke(it: EmptyResponse) {
        onResult(it)
    }

    fun onResult(it: EmptyResponse) {
    }
}
