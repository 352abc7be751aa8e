/*
 * Callback with one method for confirmation and one for cancellation.
 */
package unnamed

interface RewardCallbackListener {

    fun onConfirmed()

    fun onCanceled()
}
