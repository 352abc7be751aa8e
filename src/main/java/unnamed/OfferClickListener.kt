package unnamed

/**
 * Hears a tap on an additional offer: its link and its id.
 */
interface OfferClickListener {
    fun onOfferClicked(url: String?, offerId: String)
}
