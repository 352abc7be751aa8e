/*
 * Singleton holding the rewarded ad unit id, null until set, and the chosen rewarded flow.
 */
package unnamed

object RewardedAdManager {
    val instance: RewardedAdManager
        get() = this

    var adUnitId : String? = null
    var rewardedFlow = RewardedFlow.AD
}
