package unnamed

/**
 * An ad slot among the offers.
 */
interface Provider : OfferListItem
