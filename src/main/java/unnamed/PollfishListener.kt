package unnamed

interface PollfishListener {
    fun onCompleted()
    /**
     * Has an empty default body, which implementers call through super.
     */
    fun onClosed() {}
    fun onAvailable()
    /**
     * Has an empty default body, so implementers may leave it out.
     */
    fun removePollfish() {}
}
