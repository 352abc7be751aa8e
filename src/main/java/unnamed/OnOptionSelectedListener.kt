package unnamed

/**
 * The option chosen on a TripleTextSegment.
 */
interface OnOptionSelectedListener {
    fun onLeft()
    fun onCenter()
    fun onRight()
}
