package unnamed

interface PollfishListener {
    fun onCompleted()
    fun onClosed()
    fun onAvailable()
    /**
     * Has an empty default body, so implementers may leave it out.
     */
    fun removePollfish() {}
}
