/*
 * Single shared instance that writes API errors to the Android log as warnings.
 */
package com.brinofen.splash.view

import android.util.Log
import unnamed.ApiError

class NavigationLogger private constructor() {

    companion object {
        val instance = NavigationLogger()
    }

    fun logNavigation(errorResponse: ApiError) {
        Log.w("NavigationLogger", errorResponse.toString())
    }
}
