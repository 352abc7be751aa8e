package unnamed

/**
 * A row of the friend ladder: a step (FriendLadderStep) or the closing text (LadderEndItem).
 */
interface LadderItem
