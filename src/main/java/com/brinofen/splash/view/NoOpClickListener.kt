/*
 * Single shared click listener that ignores clicks, used to absorb taps on a view.
 */
package com.brinofen.splash.view

import android.view.View

class NoOpClickListener private constructor() : View.OnClickListener {

    companion object {
        val instance = NoOpClickListener()
    }

    override fun onClick(view: View) {
        //no-op
    }
}
