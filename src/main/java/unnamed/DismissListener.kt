package unnamed

/**
 * Hears the option tutorial being closed: whether it was opened from the option itself, which
 * option, and the chest id it was opened for.
 */
interface DismissListener {
    fun onDismissed(isAgreed: Boolean, tutorialOption: OfferType, tag: String?)
}
