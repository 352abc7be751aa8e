/*
 * Adapts a continuation into an ApiError handler that ignores the error and runs it.
 */
package com.brinofen.splash.view

import unnamed.ApiError

class ContinuationCallback(private val callback : () -> Unit?) {
    fun invokeCallback(errorResponse: ApiError) {
        callback.invoke()
    }
}
