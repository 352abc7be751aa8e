/*
 * Callback that receives a Login, possibly null, when finalization is reported.
 */
package unnamed

interface FinalizeListener {
    fun onFinalize(r: Login?)
}
