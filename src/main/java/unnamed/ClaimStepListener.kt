/*
 * Callback for claiming a step reward, given its index and step.
 */
package unnamed

interface ClaimStepListener {
    fun onClaimStepReward(index: Int, step: Int)
}
