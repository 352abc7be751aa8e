/*
 * Turns the dialog's Yes action into a repeat of the association.
 */
package com.brinofen.offerwall.view

class RetryAssociationCallback(private val handler: AssociationResultHandler): Function0<Unit> {
    override fun invoke() {
        handler.retryAssociation()
    }
}
