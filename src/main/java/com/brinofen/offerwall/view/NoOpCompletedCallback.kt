/*
 * Shared do-nothing callback for the button on the survey-completed coins dialog.
 */
package com.brinofen.offerwall.view

class NoOpCompletedCallback private constructor(): Function0<Unit> {
    override fun invoke() {}
    companion object {
        @JvmStatic
        val INSTANCE = NoOpCompletedCallback()
    }
}
