package unnamed

/**
 * The listener of the toolbar's lives view.
 */
interface LivesToolbarListener : LivesListener
