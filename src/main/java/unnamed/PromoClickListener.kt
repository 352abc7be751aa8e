/*
 * Callbacks for a promo view: a tap on the image, and info or option choices for an OfferType.
 */
package unnamed

interface PromoClickListener {
    fun onPromoImageClicked()
    fun onInfoSelected(offerType: OfferType)
    fun onOptionSelected(offerType: OfferType)
}
