package unnamed

/**
 * An item of the additional offers list: an Offer or an ad slot.
 */
interface ListItem
