package unnamed

/**
 * An item of our offerwall list: the header, an Offer or an ad slot.
 */
interface OfferListItem : ListItem
