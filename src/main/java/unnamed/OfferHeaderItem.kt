package unnamed

/**
 * The header image above our offerwall's offers.
 */
class OfferHeaderItem : OfferListItem
