package unnamed

/**
 * The text row after the last ladder step.
 */
class LadderEndItem : LadderItem
