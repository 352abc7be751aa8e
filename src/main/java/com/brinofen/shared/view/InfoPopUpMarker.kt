/*
 * Callback that, when invoked, records the given info popup tag as shown in the view model.
 */
package com.brinofen.shared.view

class InfoPopUpMarker(private val tag: String, private val activity: DefaultActivity) : () -> Unit {
    override fun invoke() {
        markInfoPopUpShown()
    }

    private fun markInfoPopUpShown() {
        activity.viewModel.setInfoPopUpIsShown(tag)
    }
}
